/*
 * Holds a pushed video match offer: profile fields of the other party, call type, a UserVip record
 * and a wait time. The class only stores values through getters and setters on top of BaseBean.
 * The vipInfo reference is stored and returned as given, so changes made through it are seen by
 * every holder of this bean.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 视频匹配模块
 * 响应 - 视频匹配推送数据
 */
public class VideoMatchPushBean extends BaseBean {
    /**
     * This is a primitive int, so an unset age reads as 0 instead of null, unlike the boxed age in
     * the other match beans.
     */
    private int age;

    private String avatarSrc;

    private Integer callType;

    private String city;

    private Integer gender;

    private String uid;

    private String username;

    private UserVip vipInfo;

    /**
     * Boxed Long, so it is null when unset, and unboxing it to long without a check throws
     * NullPointerException.
     */
    private Long waitTime;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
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

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public Long getWaitTime() {
        return waitTime;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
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
}
