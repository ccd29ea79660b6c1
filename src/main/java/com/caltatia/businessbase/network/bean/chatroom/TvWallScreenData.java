/*
 * Wraps a single TvWallQueueDataBean under tvWallContent, which stays null until set; the wrapper
 * adds no other data.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class TvWallScreenData extends BaseBean {

    private TvWallQueueDataBean tvWallContent;

    public TvWallQueueDataBean getTvWallContent() {
        return tvWallContent;
    }

    public void setTvWallContent(TvWallQueueDataBean tvWallContent) {
        this.tvWallContent = tvWallContent;
    }
}
