/*
 * Holds a matched call's record id, call type, price, RTC and RTM channel ids with tokens, the
 * other user's profile and a wait time, with one plain getter and setter per field. No accessor
 * derives anything. getBackground returns the stored value even when it is empty, unlike the
 * fallback in ApplyChatResponse and CusomCallInfo.
 */
package com.caltatia.businessbase.network.bean.call;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class VideoMatchAcceptBean extends BaseBean {

    /**
     * age, callType, gender and isFollow are boxed Integers that stay null when unset, so unboxing
     * them needs a null check first.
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
     * Price is a String, as in AvStateInfoBean, so parsing it into a number and handling failures
     * are left to callers.
     */
    private String price;
    private String rtcChannelId;
    private String rtcChannelToken;
    private String rtmChannelId;
    private String rtmChannelToke;
    private String uid;
    private String username;
    /**
     * waitTime is a primitive int that reads 0 when unset, whereas ApplyChatResponse and
     * CusomCallInfo use a nullable Long. Here a missing wait time and a wait of 0 cannot be told
     * apart.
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
