/*
 * Holds a video match cancellation: a message text plus a cancel type and a handler type. Both
 * types are boxed Integers, so each stays null when not set and needs a null check before
 * unboxing; the class has no logic of its own.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 视频匹配模块
 * 响应 - 视频匹配取消数据
 */
public class VideoMatchCancelBean extends BaseBean {

    private String cancelMsg;

    private Integer cancelType;

    private Integer handlerType;

    public String getCancelMsg() {
        return cancelMsg;
    }

    public Integer getCancelType() {
        return cancelType;
    }

    public Integer getHandlerType() {
        return handlerType;
    }

    public void setCancelMsg(String cancelMsg) {
        this.cancelMsg = cancelMsg;
    }

    public void setCancelType(Integer cancelType) {
        this.cancelType = cancelType;
    }

    public void setHandlerType(Integer handlerType) {
        this.handlerType = handlerType;
    }
}
