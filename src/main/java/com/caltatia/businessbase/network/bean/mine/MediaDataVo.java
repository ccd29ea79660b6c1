package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * A profile's voice or video show: the file's URL and its length in seconds.
 */
public class MediaDataVo extends BaseBean {
    private String src;
    private int duration;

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
}
