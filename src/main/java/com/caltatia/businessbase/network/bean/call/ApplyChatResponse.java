/*
 * Gathers a call record id, RTC and RTM channel ids with their tokens, the other user's profile, a
 * money flag and an expected wait time. Apart from getBackground, which falls back to the avatar,
 * every accessor simply reads or writes its field. toString joins most fields into one string for
 * logging.
 */
package com.caltatia.businessbase.network.bean.call;

import android.text.TextUtils;

import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ApplyChatResponse extends BaseBean {

    private String callRecId;
    /**
     * The RTC and RTM ids and tokens are four independent strings; nothing here checks that an id
     * is set together with its token.
     */
    private String rtcChannelId;
    private String rtcToken;
    private String rtmChannelId;
    private String rtmToken;
    private String uid;
    private String username;
    private String avatarSrc;
    private int isFollow;
    /**
     * UserVip is defined elsewhere; its own toString is what appears after vipInfo= in toString
     * below, or null when unset.
     */
    private UserVip vipInfo;
    private String background;
    private int age;
    private int gender;
    private String city;

    /**
     * 1:不足--不能开通 0：足够--可以开通
     */
    private int notEnoughMoney = 1;
    /**
     * 期望的等待时长
     */
    private Long waitTime;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBackground() {
        // TextUtils.isEmpty treats null and "" alike. In either case the avatar URL is copied into
        // the field itself, so later calls and toString show it. For example, background "" and
        // avatarSrc "a.png" returns "a.png", and the field now holds "a.png". If avatarSrc is
        // empty as well, its null or "" is returned.
        if (TextUtils.isEmpty(background)) {
            background = avatarSrc;
        }
        return background;
    }

    public String getCallRecId() {
        return callRecId;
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

    /**
     * The field starts at 1 rather than 0, so a bean that never had it set reports the "not
     * enough" case described on the field.
     */
    public int getNotEnoughMoney() {
        return notEnoughMoney;
    }

    public String getRtcChannelId() {
        return rtcChannelId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public String getRtmChannelId() {
        return rtmChannelId;
    }

    public String getRtmToken() {
        return rtmToken;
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
     * Returns the boxed Long, which stays null when no wait time was set; unboxing it straight
     * into a long would throw NullPointerException.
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

    /**
     * Setting null or "" puts the bean back into fallback mode, so the next getBackground call
     * copies avatarSrc in again.
     */
    public void setBackground(String background) {
        this.background = background;
    }

    public void setCallRecId(String callRecId) {
        this.callRecId = callRecId;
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

    public void setNotEnoughMoney(int notEnoughMoney) {
        this.notEnoughMoney = notEnoughMoney;
    }

    public void setRtcChannelId(String rtcChannelId) {
        this.rtcChannelId = rtcChannelId;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public void setRtmChannelId(String rtmChannelId) {
        this.rtmChannelId = rtmChannelId;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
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
        // Reads background from the field, not the getter, so the avatar fallback shows here only
        // after getBackground has run once. Thirteen fields are printed; notEnoughMoney, waitTime
        // and city are not included.
        return "ApplyChatResponse{" +
                "callRecId='" + callRecId + '\'' +
                ", rtcChannelId='" + rtcChannelId + '\'' +
                ", rtcToken='" + rtcToken + '\'' +
                ", rtmChannelId='" + rtmChannelId + '\'' +
                ", rtmToken='" + rtmToken + '\'' +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", isFollow=" + isFollow +
                ", vipInfo=" + vipInfo +
                ", background='" + background + '\'' +
                ", age=" + age +
                ", gender=" + gender +
                '}';
    }
}
