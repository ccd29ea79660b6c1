/*
 * Holds the summary of one user in a chat room list: ID, nickname, avatar, head wear, age, gender,
 * room role, level, charm level, contribution value, noble icon, VIP info, seat number,
 * message-ban flag and the room the entry belongs to. It is a flat mutable holder: each getter
 * returns the field as stored and each setter overwrites it without checks.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomUserData extends BaseBean {

    /**
     * 用户ID
     */
    private String uid;

    /**
     * 用户昵称
     */
    private String username;

    /**
     * 头像
     */
    private String avatarSrc;

    /**
     * 头饰
     */
    private String headWear;

    /**
     * 年龄
     */
    private int age;

    /**
     * 性别
     */
    private int gender;

    /**
     * 用户在房间中的角色
     */
    private int userRole;

    /**
     * 等级
     */
    private int level;

    /**
     * 魅力等级
     */
    private int charmLevel;

    /**
     * 贡献值
     */
    private int contributionValue;

    /**
     * 贵族等级图标
     */
    private String nobleIconSrc;

    /**
     * 用户会员信息
     */
    private UserVip vipInfo;

    /**
     * 用户座位编号
     */
    private int seatIndex;

    /**
     * 是否被禁言
     */
    private int isBanMsg;

    /**
     * 房间Id
     */
    private String roomId;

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

    /**
     * The head wear address is named headWear here but headWearSrc in ChatRoomUserCardInfo, so
     * code copying between the two types has to map the names by hand.
     */
    public String getHeadWear() {
        return headWear;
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

    public String getRoomId() {
        return roomId;
    }

    /**
     * seatIndex is a plain int that defaults to 0, so an entry whose seat was never set cannot be
     * told apart from one at seat 0.
     */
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

    /**
     * vipInfo is null until set. toString prints it through UserVip's own toString, or as null
     * when unset.
     */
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

    public void setHeadWear(String headWear) {
        this.headWear = headWear;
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

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    @Override
    public String toString() {
        // Prints every field except charmLevel and quotes the string ones, so a charm level change
        // won't show in this text.
        return "ChatRoomUserData{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", headWear='" + headWear + '\'' +
                ", age=" + age +
                ", gender=" + gender +
                ", userRole=" + userRole +
                ", level=" + level +
                ", contributionValue=" + contributionValue +
                ", nobleIconSrc='" + nobleIconSrc + '\'' +
                ", vipInfo=" + vipInfo +
                ", seatIndex=" + seatIndex +
                ", isBanMsg=" + isBanMsg +
                ", roomId='" + roomId + '\'' +
                '}';
    }
}
