/*
 * Holds the two values of a video match accept-cancel response, a call type and a uid, as plain
 * properties on top of BaseBean; callType is boxed and stays null until set.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 视频匹配模块
 * 响应 - 视频匹配取消接受数据
 */
public class VideoMatchAcceptCancelBean extends BaseBean {

    private Integer callType;

    private String uid;

    public Integer getCallType() {
        return callType;
    }

    public String getUid() {
        return uid;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
