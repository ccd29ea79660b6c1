/*
 * Describes one user in a relation list: profile data, levels, online and room state, VIP and
 * noble details, and the times and counts of follows and visits. Instances are the elements of
 * both lists in UserRelationListResponse. Most flags and codes are plain ints rather than booleans
 * or enums, so their meaning lies with whoever reads them. isShare is the only boolean, and it is
 * kept next to the data fields with its own accessor pair.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.account.RoomInfo;
import com.caltatia.businessbase.network.bean.account.UserNobleVo;
import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

public class UserRelationResponse extends BaseBean {

    /**
     * All int and long fields start at 0 when not set, so 0 cannot be told apart from a missing
     * value.
     */
    private int age;
    private int assignsHide;
    private int assignsVisiteNotify;
    private String avatarSrc;
    /**
     * The time fields are long values and are not converted or formatted anywhere in this class.
     */
    private long beFollowedTime;
    private long followTime;
    private long friendTime;
    private long visitTime;
    private long beVisitedTime;
    /**
     * Visit counts are ints, while the matching visit times just below are longs.
     */
    private int beVisitedCount;
    private int visitCount;
    private int charmLevel;
    private String city;
    private int gender;
    private String honourCode;
    private int level;
    private int noRights;
    /**
     * The nested noble, room and VIP objects stay null until set, so callers should check them
     * before reading their fields.
     */
    private UserNobleVo nobleInfo;
    /**
     * Stored as an int, not a boolean, so any nonzero value is passed through unchanged.
     */
    private int online;
    private RoomInfo playingRoom;
    private int relation;
    /**
     * The user id is a String here, which matches targetUid in UserRelationRequest and
     * WalletRecordItemResponse.
     */
    private String uid;
    private String username;
    private UserVip vipInfo;
    /**
     * An int flag, so callers compare it against a number rather than test it as true or false.
     */
    private int isNewFollow;

    private boolean isShare;//是否为分享


    public int getAge() {
        return age;
    }

    public int getAssignsHide() {
        return assignsHide;
    }

    public int getAssignsVisiteNotify() {
        return assignsVisiteNotify;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public long getBeFollowedTime() {
        return beFollowedTime;
    }

    public int getBeVisitedCount() {
        return beVisitedCount;
    }

    public long getBeVisitedTime() {
        return beVisitedTime;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getCity() {
        return city;
    }

    public long getFollowTime() {
        return followTime;
    }

    public long getFriendTime() {
        return friendTime;
    }

    public int getGender() {
        return gender;
    }

    public String getHonourCode() {
        return honourCode;
    }

    public int getIsNewFollow() {
        return isNewFollow;
    }

    public int getLevel() {
        return level;
    }

    public int getNoRights() {
        return noRights;
    }

    public UserNobleVo getNobleInfo() {
        return nobleInfo;
    }

    public int getOnline() {
        return online;
    }

    public RoomInfo getPlayingRoom() {
        return playingRoom;
    }

    public int getRelation() {
        return relation;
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

    public int getVisitCount() {
        return visitCount;
    }

    public long getVisitTime() {
        return visitTime;
    }

    /**
     * Following the JavaBeans pattern for booleans, the accessors are named isShare and setShare,
     * so bean-based tools see a property called share while the field is named isShare.
     */
    public boolean isShare() {
        return isShare;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAssignsHide(int assignsHide) {
        this.assignsHide = assignsHide;
    }

    public void setAssignsVisiteNotify(int assignsVisiteNotify) {
        this.assignsVisiteNotify = assignsVisiteNotify;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBeFollowedTime(long beFollowedTime) {
        this.beFollowedTime = beFollowedTime;
    }

    public void setBeVisitedCount(int beVisitedCount) {
        this.beVisitedCount = beVisitedCount;
    }

    public void setBeVisitedTime(long beVisitedTime) {
        this.beVisitedTime = beVisitedTime;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public void setFriendTime(long friendTime) {
        this.friendTime = friendTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHonourCode(String honourCode) {
        this.honourCode = honourCode;
    }

    public void setIsNewFollow(int isNewFollow) {
        this.isNewFollow = isNewFollow;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNoRights(int noRights) {
        this.noRights = noRights;
    }

    public void setNobleInfo(UserNobleVo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPlayingRoom(RoomInfo playingRoom) {
        this.playingRoom = playingRoom;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    /**
     * Writes the field directly; nothing else in the class reads or changes it.
     */
    public void setShare(boolean share) {
        isShare = share;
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

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }
}
