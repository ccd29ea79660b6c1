/*
 * A plain data holder for one room's scene: it groups profile, statistic, setting and heartbeat
 * objects with three notice strings and four int counters. Each field is only stored and returned
 * through its getter and setter pair, with no checks or derived values. toString prints most
 * fields for logging but leaves out heartbeat and isInnerPking, so those two never show in its
 * output.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomSceneVo extends BaseBean {
    /**
     * The four nested objects stay null until their setters run, and toString then prints the text
     * "null" for them through string concatenation.
     */
    private RoomProfileVo profile;
    private RoomStatisticVo statistic;
    private RoomSettingVo setting;
    private String roomNotice;
    private String systemNotice;
    private String activityNotice;
    private RoomHeartbeatVo heartbeat;
    /**
     * The four int counters default to 0 when the payload never sets them, so a missing value
     * cannot be told apart from a real 0.
     */
    private int normalBullet;
    private int highBullet;
    private int applyCount;
    /**
     * isInnerPking is an int, not a boolean, so getIsInnerPking returns the raw number and callers
     * must compare it to a value themselves.
     */
    private int isInnerPking;

    public int getIsInnerPking() {
        return isInnerPking;
    }

    public void setIsInnerPking(int isInnerPking) {
        this.isInnerPking = isInnerPking;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public int getHighBullet() {
        return highBullet;
    }

    public void setHighBullet(int highBullet) {
        this.highBullet = highBullet;
    }

    public int getNormalBullet() {
        return normalBullet;
    }

    public void setNormalBullet(int normalBullet) {
        this.normalBullet = normalBullet;
    }

    public String getActivityNotice() {
        return activityNotice;
    }

    public void setActivityNotice(String activityNotice) {
        this.activityNotice = activityNotice;
    }

    public String getSystemNotice() {
        return systemNotice;
    }

    public void setSystemNotice(String systemNotice) {
        this.systemNotice = systemNotice;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public RoomHeartbeatVo getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(RoomHeartbeatVo heartbeat) {
        this.heartbeat = heartbeat;
    }

    public RoomSettingVo getSetting() {
        return setting;
    }

    public void setSetting(RoomSettingVo setting) {
        this.setting = setting;
    }

    public RoomStatisticVo getStatistic() {
        return statistic;
    }

    public void setStatistic(RoomStatisticVo statistic) {
        this.statistic = statistic;
    }

    public RoomProfileVo getProfile() {
        return profile;
    }

    public void setProfile(RoomProfileVo profile) {
        this.profile = profile;
    }

    @Override
    public String toString() {
        // toString reads the fields directly, so an unset notice prints as roomNotice='null', with
        // the quotes around null.
        return "RoomSceneVo{" +
                "profile=" + profile +
                ", statistic=" + statistic +
                ", setting=" + setting +
                ", roomNotice='" + roomNotice + '\'' +
                ", systemNotice='" + systemNotice + '\'' +
                ", activityNotice='" + activityNotice + '\'' +
                ", normalBullet=" + normalBullet +
                ", highBullet=" + highBullet +
                ", applyCount=" + applyCount +
                '}';
    }
}
