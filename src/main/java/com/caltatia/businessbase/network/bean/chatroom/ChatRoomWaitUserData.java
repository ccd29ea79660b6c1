/*
 * Holds one waiting user's profile, seat, role, VIP and ban values as a plain bean with getters
 * and setters and nothing else.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.UserVip;

/**
 * Unlike ChatRoomUserInfo, this does not extend BaseBean and defines no toString, so printing it
 * gives the default Object form of class name and hash code.
 */
public class ChatRoomWaitUserData {

    private String uid;
    private String username;
    private String avatarSrc;
    /**
     * seatIndex and the other int fields stay 0 when not set, so a seat index of 0 cannot be told
     * apart from an unset one.
     */
    private int seatIndex;
    private int gender;
    private int age;
    private int level;
    private int userRole;
    private int contributionValue;
    /**
     * Stays null unless set, and getVipInfo returns it without a check, so callers must handle
     * null.
     */
    private UserVip vipInfo;
    /**
     * An int flag like the same-named field in ChatRoomUserInfo, so it is compared as a number
     * rather than tested as a boolean.
     */
    private int isBanMsg;
    private int charmLevel;
    private String headWearSrc; //头饰
    /**
     * headWearSrc and nobleIconSrc are plain strings with no defaults, so both read as null until
     * a setter or payload fills them.
     */
    private String nobleIconSrc; //贵族图标

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getContributionValue() {
        return contributionValue;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    public int getIsBanMsg() {
        return isBanMsg;
    }

    public int getLevel() {
        return level;
    }

    public String getNobleIconSrc() {
        return nobleIconSrc;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getUid() {
        return uid;
    }

    public int getUserRole() {
        return userRole;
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

    public void setContributionValue(int contributionValue) {
        this.contributionValue = contributionValue;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadWearSrc(String headWearSrc) {
        this.headWearSrc = headWearSrc;
    }

    public void setIsBanMsg(int isBanMsg) {
        this.isBanMsg = isBanMsg;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNobleIconSrc(String nobleIconSrc) {
        this.nobleIconSrc = nobleIconSrc;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipInfo(UserVip vipInfo) {
        this.vipInfo = vipInfo;
    }
}
