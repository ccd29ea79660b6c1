/*
 * Describes one chat background picture: an int id, a full picture source, a thumbnail source, a
 * title and a selected flag, all mutable through plain accessors.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatBackgroundData extends BaseBean {
    private int picId;
    private String picSrc;
    private String thumbnailSrc;
    private String title;
    /**
     * Defaults to false, and setSelected only overwrites this one object, so keeping a single
     * entry selected across a list is up to the caller.
     */
    private boolean selected;

    public int getPicId() {
        return picId;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public String getThumbnailSrc() {
        return thumbnailSrc;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumbnailSrc(String thumbnailSrc) {
        this.thumbnailSrc = thumbnailSrc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Leaves title out of the printed text, so two entries that differ only in title print the
        // same.
        return "ChatBackgroundData{" +
                "picId=" + picId +
                ", thumbnailSrc='" + thumbnailSrc + '\'' +
                ", picSrc='" + picSrc + '\'' +
                ", selected=" + selected +
                '}';
    }
}
