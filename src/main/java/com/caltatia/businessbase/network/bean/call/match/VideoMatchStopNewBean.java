/*
 * Holds a stop notice for a video match: call type, cancel type, a delay in seconds and a message.
 * All four are reference types and stay null until set.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class VideoMatchStopNewBean extends BaseBean {
    private Integer callType;
    private Integer cancelType;
    /**
     * Long wrapper, so a missing delay is null rather than 0 and must be checked before unboxing
     * or arithmetic.
     */
    private Long delaySeconds;

    private String msg;

    public Integer getCallType() {
        return callType;
    }

    public Integer getCancelType() {
        return cancelType;
    }

    public Long getDelaySeconds() {
        return delaySeconds;
    }

    public String getMsg() {
        return msg;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setCancelType(Integer cancelType) {
        this.cancelType = cancelType;
    }

    public void setDelaySeconds(Long delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
