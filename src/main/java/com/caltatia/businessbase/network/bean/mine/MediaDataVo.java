package com.caltatia.businessbase.network.bean.mine;

<<<<<<< HEAD
import java.io.Serializable;

/** A profile voice or video: its URL, length in seconds and, for video, its size. */
public class MediaDataVo implements Serializable {
    private String src;
    private int duration;
    private int width;
    private int height;
=======
import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * A profile's voice or video show: the file's URL and its length in seconds.
 */
public class MediaDataVo extends BaseBean {
    private String src;
    private int duration;
>>>>>>> login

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
<<<<<<< HEAD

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
=======
>>>>>>> login
}
