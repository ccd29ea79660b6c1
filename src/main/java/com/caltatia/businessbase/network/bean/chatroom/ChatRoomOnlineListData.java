/*
 * Describes one entry of a chat room's online user list: display images, contribution figures,
 * gender, ban flag, level values, room id, seat index, role, name and age. Every getter returns
 * its field unchanged except getContributionValueStr, which swaps a null for an empty string and
 * keeps it. toString joins most fields into one line of text.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomOnlineListData extends BaseBean {

    /**
     * 个性头像信息
     */
    private String avatarSrc;

    /**
     * 贡献值
     */
    private String contributionValue;

    /**
     * 格式化贡献值
     */
    private String contributionValueStr;

    /**
     * 性别
     */
    private int gender;

    /**
     * 头饰信息
     */
    private String headWearSrc;

    /**
     * 是否在聊天室被封禁聊天 0=否 1=是
     */
    private int isBanMsg;

    /**
     * 等级信息
     */
    private int level;

    /**
     * 贵族标签
     */
    private String nobleTagSrc;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 麦位序号
     */
    private int seatIndex;

    /**
     * 用户id
     */
    private String uid;

    /**
     * 用户角色
     */
    private int userRole;

    /**
     * 用户名称
     */
    private String username;

    /**
     * 用户年龄
     */
    private int age;

    /**
     * 魅力等级
     */
    private int charmLevel;

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    /**
     * Returns the raw contribution text untouched, possibly null; only the formatted variant below
     * has a null guard.
     */
    public String getContributionValue() {
        return contributionValue;
    }

    /**
     * Replaces null with "" and writes it back, so the field is never null after the first call.
     * For example, a bean built without this value prints contributionValueStr='null' in toString
     * before any get, and contributionValueStr='' afterwards.
     */
    public String getContributionValueStr() {
        if (contributionValueStr == null) {
            contributionValueStr = "";
        }
        return contributionValueStr;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    /**
     * Returns the stored int as given; nothing limits it to 0 or 1, so any other number passes
     * through.
     */
    public int getIsBanMsg() {
        return isBanMsg;
    }

    public int getLevel() {
        return level;
    }

    public String getNobleTagSrc() {
        return nobleTagSrc;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * An unset bean yields 0 here, the int default, which cannot be told apart from a real index
     * of 0.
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

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setContributionValue(String contributionValue) {
        this.contributionValue = contributionValue;
    }

    public void setContributionValueStr(String contributionValueStr) {
        this.contributionValueStr = contributionValueStr;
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

    public void setNobleTagSrc(String nobleTagSrc) {
        this.nobleTagSrc = nobleTagSrc;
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


    /**
     * Prints every field except charmLevel. It reads contributionValueStr directly rather than
     * through its getter, so a null there still prints as null.
     */
    @Override
    public String toString() {
        return "ChatRoomOnlineListData{" +
                "avatarSrc='" + avatarSrc + '\'' +
                ", contributionValue='" + contributionValue + '\'' +
                ", contributionValueStr='" + contributionValueStr + '\'' +
                ", gender=" + gender +
                ", headWearSrc='" + headWearSrc + '\'' +
                ", isBanMsg=" + isBanMsg +
                ", level=" + level +
                ", nobleTagSrc='" + nobleTagSrc + '\'' +
                ", roomId='" + roomId + '\'' +
                ", seatIndex=" + seatIndex +
                ", uid='" + uid + '\'' +
                ", userRole=" + userRole +
                ", username='" + username + '\'' +
                ", age=" + age +
                '}';
    }
}
