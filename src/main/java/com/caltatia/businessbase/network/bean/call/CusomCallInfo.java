/*
 * Bundles a call's details: a type and tip message, the record id, the other user's profile, a
 * call type, sent and received content, RTC and RTM channel ids and tokens, VIP info, background,
 * city and an expected wait. Each field has a plain getter and setter. The exception is
 * getBackground, which returns the avatar URL in place of an empty background without changing the
 * field. toString writes out most fields for logs.
 */
package com.caltatia.businessbase.network.bean.call;

import android.text.TextUtils;

import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 定制通话信息
 */
public class CusomCallInfo extends BaseBean {

    /**
     * type and callType are two separate ints with no link in this class; setting one never
     * changes the other.
     */
    private int type;
    private String tipMsg;
    private String callRecId;
    private String uid;
    private String username;
    private String avatarSrc;
    private int age;
    private int gender;
    private int isFollow;

    private int callType;

    /**
     * sendContent and receiveContent are stored exactly as given; nothing here fills one from the
     * other.
     */
    private String sendContent;
    private String receiveContent;
    private String rtcChannelId;
    private String rtcChannelToken;
    private String rtmChannelId;
    private String rtmChannelToken;
    /**
     * Null until set; toString prints it through UserVip's own toString, or as null.
     */
    private UserVip vipInfo;
    private String background;
    /**
     * 期望的等待时长
     */
    private Long waitTime;
    private String city;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBackground() {
        // Unlike the same-named getter in ApplyChatResponse, this one leaves the field untouched.
        // Background "" with avatarSrc "a.png" returns "a.png", but the field and toString still
        // hold "". Null counts as empty, the same as "".
        if (TextUtils.isEmpty(background)) {
            return avatarSrc;
        }
        return background;
    }

    public String getCallRecId() {
        return callRecId;
    }

    public int getCallType() {
        return callType;
    }

    public String getCity() {
        return city;
    }

    public int getGender() {
        return gender;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getReceiveContent() {
        return receiveContent;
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

    public String getRtmChannelToken() {
        return rtmChannelToken;
    }

    public String getSendContent() {
        return sendContent;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    /**
     * Boxed Long that is null when unset, so callers must check it before unboxing.
     */
    public Long getWaitTime() {
        return waitTime;
    }

    public void setAge(int age) {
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

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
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

    public void setRtmChannelToken(String rtmChannelToken) {
        this.rtmChannelToken = rtmChannelToken;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }

    public void setWaitTime(Long waitTime) {
        this.waitTime = waitTime;
    }

    @Override
    public String toString() {
        // Prints background from the field, so the avatar fallback never shows here. Eighteen of
        // the twenty fields appear; waitTime and city are left out.
        return "CusomCallInfo{" +
                "type=" + type +
                ", tipMsg='" + tipMsg + '\'' +
                ", callRecId='" + callRecId + '\'' +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", age=" + age +
                ", gender=" + gender +
                ", isFollow=" + isFollow +
                ", callType=" + callType +
                ", sendContent='" + sendContent + '\'' +
                ", receiveContent='" + receiveContent + '\'' +
                ", rtcChannelId='" + rtcChannelId + '\'' +
                ", rtcChannelToken='" + rtcChannelToken + '\'' +
                ", rtmChannelId='" + rtmChannelId + '\'' +
                ", rtmChannelToken='" + rtmChannelToken + '\'' +
                ", vipInfo=" + vipInfo +
                ", background='" + background + '\'' +
                '}';
    }
}
