/*
 * Holds a call type and a cancel type for a video match cancellation as plain BaseBean properties;
 * both are boxed Integers and stay null until set.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class VideoMatchCancelNewBean extends BaseBean {
    private Integer callType;

    private Integer cancelType;

    public Integer getCallType() {
        return callType;
    }

    public Integer getCancelType() {
        return cancelType;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setCancelType(Integer cancelType) {
        this.cancelType = cancelType;
    }
}
