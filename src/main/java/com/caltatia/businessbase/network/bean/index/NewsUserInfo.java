/*
 * Holds the profile fields shown for a news author: age, avatar source, charm and account levels,
 * follow, gender, online, real-person and real-verify flags, service readiness, numeric uid,
 * username and VIP info. Every member is a plain getter or setter. The int and long fields stay 0
 * until set, while avatarSrc, username and vipInfo stay null.
 */
package com.caltatia.businessbase.network.bean.index;

import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

public class NewsUserInfo extends BaseBean {


    private int age;
    private String avatarSrc;
    private int charmLevel;
    private int follow;
    private int gender;
    /**
     * Same int type as LocalUserInfo's isOnline, but nothing here links the two values.
     */
    private int isOnline;
    private int isRealPerson;
    private int isRealVerify;
    private int level;
    private int serviceReady;
    /**
     * A long here, while LocalUserInfo keys rows by a String uid, so matching the two needs a
     * conversion such as String.valueOf(uid).
     */
    private long uid;
    private String username;
    /**
     * Null until set; callers reading VIP details must check it first.
     */
    private UserVip vipInfo;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getFollow() {
        return follow;
    }

    public int getGender() {
        return gender;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getIsRealPerson() {
        return isRealPerson;
    }

    public int getIsRealVerify() {
        return isRealVerify;
    }

    public int getLevel() {
        return level;
    }

    public int getServiceReady() {
        return serviceReady;
    }

    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public UserVip getVipInfo() {
        return vipInfo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsRealPerson(int isRealPerson) {
        this.isRealPerson = isRealPerson;
    }

    public void setIsRealVerify(int isRealVerify) {
        this.isRealVerify = isRealVerify;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setServiceReady(int serviceReady) {
        this.serviceReady = serviceReady;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }
}
