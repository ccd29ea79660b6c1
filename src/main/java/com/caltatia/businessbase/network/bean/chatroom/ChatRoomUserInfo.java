/*
 * Carries a chat room participant's profile, decorations, role, seat and room-state values as one
 * bean with plain getters and setters and no logic tying fields together. The flag-like fields are
 * ints rather than booleans, so JSON numbers map onto them directly. settleRoomId is the only
 * boxed field among the numbers, so it alone can be null when unset. toString covers most but not
 * all of the fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.UserVip;
import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomUserInfo extends BaseBean {

    private String uid; //用户id
    private String username; //用户昵称
    private String avatarSrc; //用户头像
    private String bubbleBgSrc; // 消息背景
    /**
     * Stored beside bubbleBgSrc with no code linking the two; setting one never changes the other.
     */
    private String bubbleBgKey;
    private String headWearSrc; // 头饰
    private String mountSrc; // 坐骑
    private String mountTip; //坐骑提示信息
    /**
     * Independent of nobleInfo below. Nothing here keeps the level and the info object consistent,
     * so each has to be set on its own.
     */
    private int nobleLevel;
    private String nobleTagSrc; // 贵族标签
    private String officialTagSrc; //官方标签
    private String otherTagSrc; //其他聊天角标
    private String textColor; //文本文字颜色
    private int age; //年龄
    private int gender; //性别
    private int userRole; //房间内角色
    private int level; //等级
    private int contributionValue; //贡献值，分数
    private UserVip vipInfo; //用户vip信息
    /**
     * seatIndex, callingFirst and waitSeat are plain ints that stay 0 when a payload omits them,
     * so an explicit 0 cannot be told apart from an absent value.
     */
    private int seatIndex;
    private int callingFirst;
    private int waitSeat;
    private int isCollect; //是否已收藏
    private int isFirstEnter; //是否第一次进入该房间
    private int isHide; //是否隐身
    /**
     * isNewUser, like the other is-prefixed fields, is an int rather than a boolean, so callers
     * compare it with a number instead of testing it as true or false.
     */
    private int isNewUser;
    private int isBanMsg; // 是否禁言
    private int giftPlayShow; // 是否展示送礼
    private ChatRoomNobleInfo nobleInfo; // 贵族信息
    private int freeHornNum; //免费大喇叭次数
    private int charmLevel;//魅力等级
    private int currSettleRoomStatus;//当前的自动结算房标识
    /**
     * As a boxed Long this stays null when never set, unlike the int fields, which start at 0.
     * Unboxing a null into a long throws NullPointerException.
     */
    private Long settleRoomId;//自动结算房id

    public int getAge() {
        return age;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBubbleBgKey() {
        return bubbleBgKey;
    }

    public String getBubbleBgSrc() {
        return bubbleBgSrc;
    }

    public int getCallingFirst() {
        return callingFirst;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getContributionValue() {
        return contributionValue;
    }

    public int getCurrSettleRoomStatus() {
        return currSettleRoomStatus;
    }

    public int getFreeHornNum() {
        return freeHornNum;
    }

    public int getGender() {
        return gender;
    }

    public int getGiftPlayShow() {
        return giftPlayShow;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    public int getIsBanMsg() {
        return isBanMsg;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsFirstEnter() {
        return isFirstEnter;
    }

    public int getIsHide() {
        return isHide;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getLevel() {
        return level;
    }

    public String getMountSrc() {
        return mountSrc;
    }

    public String getMountTip() {
        return mountTip;
    }

    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public String getNobleTagSrc() {
        return nobleTagSrc;
    }

    public String getOfficialTagSrc() {
        return officialTagSrc;
    }

    public String getOtherTagSrc() {
        return otherTagSrc;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    /**
     * Can return null, so assign the result to a Long or check it before using it as a primitive
     * long.
     */
    public Long getSettleRoomId() {
        return settleRoomId;
    }

    public String getTextColor() {
        return textColor;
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
     * Returns the stored UserVip reference itself, so changes made through it affect this bean's
     * data.
     */
    public UserVip getVipInfo() {
        return vipInfo;
    }

    public int getWaitSeat() {
        return waitSeat;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBubbleBgKey(String bubbleBgKey) {
        this.bubbleBgKey = bubbleBgKey;
    }

    public void setBubbleBgSrc(String bubbleBgSrc) {
        this.bubbleBgSrc = bubbleBgSrc;
    }

    public void setCallingFirst(int callingFirst) {
        this.callingFirst = callingFirst;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setContributionValue(int contributionValue) {
        this.contributionValue = contributionValue;
    }

    public void setCurrSettleRoomStatus(int currSettleRoomStatus) {
        this.currSettleRoomStatus = currSettleRoomStatus;
    }

    public void setFreeHornNum(int freeHornNum) {
        this.freeHornNum = freeHornNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGiftPlayShow(int giftPlayShow) {
        this.giftPlayShow = giftPlayShow;
    }

    public void setHeadWearSrc(String headWearSrc) {
        this.headWearSrc = headWearSrc;
    }

    public void setIsBanMsg(int isBanMsg) {
        this.isBanMsg = isBanMsg;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFirstEnter(int isFirstEnter) {
        this.isFirstEnter = isFirstEnter;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMountSrc(String mountSrc) {
        this.mountSrc = mountSrc;
    }

    public void setMountTip(String mountTip) {
        this.mountTip = mountTip;
    }

    public void setNobleInfo(ChatRoomNobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setNobleTagSrc(String nobleTagSrc) {
        this.nobleTagSrc = nobleTagSrc;
    }

    public void setOfficialTagSrc(String officialTagSrc) {
        this.officialTagSrc = officialTagSrc;
    }

    public void setOtherTagSrc(String otherTagSrc) {
        this.otherTagSrc = otherTagSrc;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    /**
     * Accepts null, which clears the id back to its unset state.
     */
    public void setSettleRoomId(Long settleRoomId) {
        this.settleRoomId = settleRoomId;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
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

    public void setWaitSeat(int waitSeat) {
        this.waitSeat = waitSeat;
    }

    /**
     * Builds a debug string of fields in declaration order. bubbleBgKey, isHide, isNewUser,
     * charmLevel, currSettleRoomStatus and settleRoomId are not part of it, and new fields appear
     * here only if they are added to this method as well.
     */
    @Override
    public String toString() {
        return "ChatRoomUserInfo{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", bubbleBgSrc='" + bubbleBgSrc + '\'' +
                ", headWearSrc='" + headWearSrc + '\'' +
                ", mountSrc='" + mountSrc + '\'' +
                ", mountTip='" + mountTip + '\'' +
                ", nobleLevel=" + nobleLevel +
                ", nobleTagSrc='" + nobleTagSrc + '\'' +
                ", officialTagSrc='" + officialTagSrc + '\'' +
                ", otherTagSrc='" + otherTagSrc + '\'' +
                ", textColor='" + textColor + '\'' +
                ", age=" + age +
                ", gender=" + gender +
                ", userRole=" + userRole +
                ", level=" + level +
                ", contributionValue=" + contributionValue +
                ", vipInfo=" + vipInfo +
                ", seatIndex=" + seatIndex +
                ", callingFirst=" + callingFirst +
                ", waitSeat=" + waitSeat +
                ", isCollect=" + isCollect +
                ", isFirstEnter=" + isFirstEnter +
                ", isBanMsg=" + isBanMsg +
                ", giftPlayShow=" + giftPlayShow +
                ", nobleInfo=" + nobleInfo +
                ", freeHornNum=" + freeHornNum +
                '}';
    }
}
