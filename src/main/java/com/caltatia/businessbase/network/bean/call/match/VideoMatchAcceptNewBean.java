/*
 * Carries the call identifiers of a video match acceptance without any profile fields: call record
 * id, call type, uid, and the RTC and RTM channel ids and tokens. It is a plain BaseBean subclass
 * with paired getters and setters and no logic.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class VideoMatchAcceptNewBean extends BaseBean {
    private String callRecId;

    /**
     * Boxed Integer, so it reads null when the value was never set and must be checked before
     * unboxing.
     */
    private Integer callType;

    private String rtcChannelId;

    private String rtcChannelToken;

    private String rtmChannelId;

    /**
     * The accessors keep this exact spelling, getRtmChannelToke and setRtmChannelToke, which fixes
     * the bean property name.
     */
    private String rtmChannelToke;

    private String uid;

    public String getCallRecId() {
        return callRecId;
    }

    public Integer getCallType() {
        return callType;
    }

    public String getRtcChannelId() {
        return rtcChannelId;
    }

    public String getRtcChannelToken() {
        return rtcChannelToken;
    }

    public String getRtmChannelId() {
        return rtmChannelId;
    }

    public String getRtmChannelToke() {
        return rtmChannelToke;
    }

    public String getUid() {
        return uid;
    }

    public void setCallRecId(String callRecId) {
        this.callRecId = callRecId;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setRtcChannelId(String rtcChannelId) {
        this.rtcChannelId = rtcChannelId;
    }

    public void setRtcChannelToken(String rtcChannelToken) {
        this.rtcChannelToken = rtcChannelToken;
    }

    public void setRtmChannelId(String rtmChannelId) {
        this.rtmChannelId = rtmChannelId;
    }

    public void setRtmChannelToke(String rtmChannelToke) {
        this.rtmChannelToke = rtmChannelToke;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
