/*
 * Holds the data of a video match acceptance response: profile fields of the other party, call
 * identifiers, and the RTC and RTM channel ids and tokens. It extends BaseBean and only stores
 * values through paired getters and setters, so nothing is validated or derived here.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 视频匹配模块
 * 响应 - 视频匹配接受响应数据
 */
public class VideoMatchAcceptBean extends BaseBean {

    /**
     * Boxed so that an absent age stays null rather than 0. The same holds for callType, gender
     * and isFollow, so callers that unbox them must check for null first or get a
     * NullPointerException.
     */
    private Integer age;

    private String avatarSrc;

    private String background;

    private String callRecId;

    private Integer callType;

    private String city;

    private Integer gender;

    private Integer isFollow;

    /**
     * Price is kept as a String, so no numeric parsing or rounding happens in this class.
     */
    private String price;

    private String rtcChannelId;

    private String rtcChannelToken;

    private String rtmChannelId;

    /**
     * The getter and setter mirror this spelling exactly, so under JavaBeans naming the property
     * is rtmChannelToke. Renaming only one of the three changes or splits that property.
     */
    private String rtmChannelToke;

    private String uid;

    private String username;

    /**
     * This is a primitive int, unlike the boxed fields above, so an unset wait time reads as 0 and
     * cannot be told apart from a real value of 0.
     */
    private int waitTime;

    public Integer getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBackground() {
        return background;
    }

    public String getCallRecId() {
        return callRecId;
    }

    public Integer getCallType() {
        return callType;
    }

    public String getCity() {
        return city;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public String getPrice() {
        return price;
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

    public String getUsername() {
        return username;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCallRecId(String callRecId) {
        this.callRecId = callRecId;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
