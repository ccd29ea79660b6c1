/*
 * Describes one box event in a chat room as a flat record. It holds the opener's uid, name and
 * avatar, and the receiver's uid and name. It also holds the box's name, icon, type and animation,
 * the gift's id, name, icon and stock id, and a count with a unit string. Further fields are a
 * separate animationSrc, a sound source with its media type, and a ChatRoomUserExtra object. Every
 * field has a plain getter and setter with no checks.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomBoxData extends BaseBean {
    private String giftName;
    private String stockId;
    private String boxName;//宝箱名
    private String boxIcon;//宝箱图标
    private String giftId;
    private String toUid;//接受宝箱人id
    /**
     * heapNum defaults to 0 and is independent of heapUnit; nothing here joins the count and the
     * unit into one text.
     */
    private int heapNum;
    private String fromName;//开出宝箱人名字
    private String soundSrc; //播放语音资源
    private String heapUnit;
    /**
     * An int code that defaults to 0 and, unlike most fields, is not printed by toString.
     */
    private int boxType;
    private String mediaType;//语音文件类型
    private String boxAnimationSrc;//宝箱动画
    private String fromAvatar;
    /**
     * Set and read independently of boxAnimationSrc; the two animation sources are never linked or
     * defaulted from each other.
     */
    private String animationSrc;
    private String toName;//接受宝箱人名字
    private String giftIcon;
    private String fromUid;
    /**
     * The only field with an m prefix; its accessors drop the prefix as getChatRoomUserExtra and
     * setChatRoomUserExtra. It is null until set and is held and returned by reference.
     */
    private ChatRoomUserExtra mChatRoomUserExtra;


    public String getAnimationSrc() {
        return animationSrc;
    }

    public String getBoxAnimationSrc() {
        return boxAnimationSrc;
    }

    public String getBoxIcon() {
        return boxIcon;
    }

    public String getBoxName() {
        return boxName;
    }

    public int getBoxType() {
        return boxType;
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

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getHeapNum() {
        return heapNum;
    }

    public String getHeapUnit() {
        return heapUnit;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getSoundSrc() {
        return soundSrc;
    }

    public String getStockId() {
        return stockId;
    }

    public String getToName() {
        return toName;
    }

    public String getToUid() {
        return toUid;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
    }

    public void setBoxAnimationSrc(String boxAnimationSrc) {
        this.boxAnimationSrc = boxAnimationSrc;
    }

    public void setBoxIcon(String boxIcon) {
        this.boxIcon = boxIcon;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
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

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setHeapNum(int heapNum) {
        this.heapNum = heapNum;
    }

    public void setHeapUnit(String heapUnit) {
        this.heapUnit = heapUnit;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setSoundSrc(String soundSrc) {
        this.soundSrc = soundSrc;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    @Override
    public String toString() {
        // Concatenates seventeen of the nineteen fields, with string ones in single quotes.
        // boxType and boxAnimationSrc are omitted. The extra object is appended unquoted through
        // string conversion, so it prints as null when unset.
        return "ChatRoomBoxData{" +
                "giftName='" + giftName + '\'' +
                ", stockId='" + stockId + '\'' +
                ", boxName='" + boxName + '\'' +
                ", boxIcon='" + boxIcon + '\'' +
                ", giftId='" + giftId + '\'' +
                ", toUid='" + toUid + '\'' +
                ", heapNum=" + heapNum +
                ", fromName='" + fromName + '\'' +
                ", soundSrc='" + soundSrc + '\'' +
                ", heapUnit='" + heapUnit + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", fromAvatar='" + fromAvatar + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                ", toName='" + toName + '\'' +
                ", giftIcon='" + giftIcon + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", mChatRoomUserExtra=" + mChatRoomUserExtra +
                '}';
    }
}
