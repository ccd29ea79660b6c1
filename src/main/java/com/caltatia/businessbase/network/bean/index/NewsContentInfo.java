/*
 * Holds the body of a news item: optional audio, a picture list, text and optional video. An
 * isFold flag is read through isFold() and written through setFold(); it starts as false.
 */
package com.caltatia.businessbase.network.bean.index;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class NewsContentInfo extends BaseBean {

    private AudioInfo audio;
    /**
     * Null until set, so callers must check it before iterating. The setter keeps the caller's
     * list reference rather than a copy.
     */
    private ArrayList<PictureInfo> picList;
    private String text;
    private VideoInfo video;
    /**
     * Defaults to false. Its accessors are isFold() and setFold(boolean), not getIsFold or
     * setIsFold.
     */
    private boolean isFold;

    public AudioInfo getAudio() {
        return audio;
    }

    public ArrayList<PictureInfo> getPicList() {
        return picList;
    }

    public String getText() {
        return text;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setAudio(AudioInfo audio) {
        this.audio = audio;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public void setPicList(ArrayList<PictureInfo> picList) {
        this.picList = picList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }
}
