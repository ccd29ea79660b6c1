/*
 * Carries the data for one gift sent in a room: sender and receiver identity, gift identity, price
 * and count, sound and animation sources, media and gift types, a float screen flag, optional user
 * extra and blind box data, grouping fields, lucky draw results and noble info. Every accessor is
 * a direct read or write with no null handling, so absent values stay null or 0. The exceptions
 * are group, which starts as an empty string, and groupState, which starts at 0.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class ChatRoomSendGiftData extends BaseBean {

    /**
     * 赠送者用户头像
     */
    private String fromAvatar;

    /**
     * 赠送者用户名
     */
    private String fromName;

    /**
     * 赠送者用户id
     */
    private String fromUid;

    /***
     * 礼物唯一id
     */
    private Long giftId;

    /**
     * 礼物名
     */
    private String giftName;

    /**
     * 礼物图标
     */
    private String giftIcon;

    /***
     * 礼物价格
     */
    private String price;

    /**
     * 接受者用户名
     */
    private String toName;

    /**
     * 接收者uid
     */
    private String toUid;

    /**
     * 接受者用户id列表
     */
    private List<String> toUidList;

    /**
     * 礼物数量
     */
    private int heapNum;

    /**
     * 数量单位
     */
    private String heapUnit;

    /**
     * 礼物声音
     */
    private String soundSrc;

    /**
     * 礼物动画
     */
    private String animationSrc;

    /**
     * 礼物资源类型
     */
    private String mediaType;

    /**
     * 礼物类型
     */
    private int allType;

    /**
     * 是否飘屏
     */
    private int isFloatScreen;

    /**
     * 用户扩展信息
     */
    private ChatRoomUserExtra mChatRoomUserExtra;

    /**
     * 盲盒数据
     */
    private ChatRoomBoxData mChatRoomBoxData;

    /**
     * 商品类型
     */
    private int goodsType;

    /**
     * 分组
     */
    private String group = "";

    /**
     * 分组显示状态
     */
    private int groupState = 0;

    /**
     * 中奖倍数
     */
    private int winTimes;

    /**
     * 是否中大奖
     */
    private int hasLuckBigPrize;

    /**
     * No default is set, so it is null until setNobleInfo runs.
     */
    private ChatRoomNobleInfo nobleInfo;

    public int getAllType() {
        return allType;
    }

    public String getAnimationSrc() {
        return animationSrc;
    }

    /**
     * The field keeps an m prefix but the accessor pair drops it, so the property name seen
     * through getters and setters differs from the field name.
     */
    public ChatRoomBoxData getChatRoomBoxData() {
        return mChatRoomBoxData;
    }

    public ChatRoomUserExtra getChatRoomUserExtra() {
        return mChatRoomUserExtra;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    /**
     * Returns a boxed Long that is null until set; assigning it to a primitive long then unboxes
     * it and throws NullPointerException.
     */
    public Long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * Starts as "" rather than null, but setGroup accepts null, after which this returns null.
     */
    public String getGroup() {
        return group;
    }

    public int getGroupState() {
        return groupState;
    }

    public int getHasLuckBigPrize() {
        return hasLuckBigPrize;
    }

    /**
     * The count is an int defaulting to 0, while its unit is separate text returned by
     * getHeapUnit.
     */
    public int getHeapNum() {
        return heapNum;
    }

    public String getHeapUnit() {
        return heapUnit;
    }

    /**
     * Returns the flag as stored; no value range is enforced.
     */
    public int getIsFloatScreen() {
        return isFloatScreen;
    }

    public String getMediaType() {
        return mediaType;
    }

    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    /**
     * The price is kept as text, so arithmetic on it needs parsing by the caller.
     */
    public String getPrice() {
        return price;
    }

    public String getSoundSrc() {
        return soundSrc;
    }

    public String getToName() {
        return toName;
    }

    /**
     * A single receiver id kept alongside toUidList; the two are set independently and nothing
     * keeps them consistent.
     */
    public String getToUid() {
        return toUid;
    }

    /**
     * Returns the held list itself, or null if it was never set; unlike the red packet bean, no
     * empty list is substituted.
     */
    public List<String> getToUidList() {
        return toUidList;
    }

    /**
     * Both lucky draw values read as 0 until set, which is indistinguishable from an explicit 0.
     */
    public int getWinTimes() {
        return winTimes;
    }

    public void setAllType(int allType) {
        this.allType = allType;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setChatRoomBoxData(ChatRoomBoxData chatRoomBoxData) {
        mChatRoomBoxData = chatRoomBoxData;
    }

    public void setChatRoomUserExtra(ChatRoomUserExtra chatRoomUserExtra) {
        mChatRoomUserExtra = chatRoomUserExtra;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

    public void setHasLuckBigPrize(int hasLuckBigPrize) {
        this.hasLuckBigPrize = hasLuckBigPrize;
    }

    public void setHeapNum(int heapNum) {
        this.heapNum = heapNum;
    }

    public void setHeapUnit(String heapUnit) {
        this.heapUnit = heapUnit;
    }

    public void setIsFloatScreen(int isFloatScreen) {
        this.isFloatScreen = isFloatScreen;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Stores the reference as passed, so later changes to that object are visible through
     * getNobleInfo.
     */
    public void setNobleInfo(ChatRoomNobleInfo mNobleInfo) {
        this.nobleInfo = mNobleInfo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSoundSrc(String soundSrc) {
        this.soundSrc = soundSrc;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToUidList(List<String> toUidList) {
        this.toUidList = toUidList;
    }

    public void setWinTimes(int winTimes) {
        this.winTimes = winTimes;
    }


    @Override
    public String toString() {
        // Prints every field except nobleInfo; the extra and box objects appear through their own
        // toString, or as null.
        return "ChatRoomSendGiftData{" +
                "fromAvatar='" + fromAvatar + '\'' +
                ", fromName='" + fromName + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", giftId=" + giftId +
                ", giftName='" + giftName + '\'' +
                ", giftIcon='" + giftIcon + '\'' +
                ", price='" + price + '\'' +
                ", toName='" + toName + '\'' +
                ", toUid='" + toUid + '\'' +
                ", toUidList=" + toUidList +
                ", heapNum=" + heapNum +
                ", heapUnit='" + heapUnit + '\'' +
                ", soundSrc='" + soundSrc + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", allType=" + allType +
                ", isFloatScreen=" + isFloatScreen +
                ", mChatRoomUserExtra=" + mChatRoomUserExtra +
                ", mChatRoomBoxData=" + mChatRoomBoxData +
                ", goodsType=" + goodsType +
                ", group='" + group + '\'' +
                ", groupState=" + groupState +
                ", winTimes=" + winTimes +
                ", hasLuckBigPrize=" + hasLuckBigPrize +
                '}';
    }
}
