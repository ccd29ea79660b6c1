/*
 * Carries one profile media item: a source URL string, an int duration, and a width and height for
 * video. Being Serializable, it can travel in Intent extras or Bundles.
 */
package com.caltatia.businessbase.network.bean.mine;

import java.io.Serializable;

/** A profile voice or video: its URL, length in seconds and, for video, its size. */
public class MediaDataVo implements Serializable {
    private String src;
    /**
     * Whole seconds as an int; 0 when never set.
     */
    private int duration;
    private int width;
    private int height;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
