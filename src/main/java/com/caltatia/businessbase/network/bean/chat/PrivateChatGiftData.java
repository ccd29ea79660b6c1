/*
 * Holds the data of one gift sent in a private chat. It carries the gift's name, icon, id, sound
 * and animation sources, media type, and heap count and unit, plus the sender's and receiver's ids
 * and names and the sender's avatar. It extends BaseBean, stores each value through a plain getter
 * and setter, and adds a toString that prints every field.
 */
package com.caltatia.businessbase.network.bean.chat;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 礼物信息
 */
public class PrivateChatGiftData extends BaseBean {

    private String giftName;
    private String giftIcon;
    private String toUid;
    private String toName;
    private String soundSrc;
    /**
     * heapNum, giftId and allType are primitives, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int heapNum;
    private String heapUnit;
    private long giftId;
    /**
     * mediaType is kept as free text, and nothing here checks it against a fixed set of values.
     */
    private String mediaType;
    private String fromUid;
    private String fromName;
    private String fromAvatar;
    private String animationSrc;
    private int allType;

    public int getAllType() {
        return allType;
    }

    public String getAnimationSrc() {
        return animationSrc;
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

    public long getGiftId() {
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

    public String getToName() {
        return toName;
    }

    public String getToUid() {
        return toUid;
    }

    public void setAllType(int allType) {
        this.allType = allType;
    }

    public void setAnimationSrc(String animationSrc) {
        this.animationSrc = animationSrc;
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

    public void setGiftId(long giftId) {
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

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    @Override
    public String toString() {
        // Concatenates all fourteen fields in declaration order. Strings appear in single quotes,
        // with null printed as 'null', and numbers appear bare; for example, giftName Rose,
        // heapNum 3 and giftId 12 print as PrivateChatGiftData{giftName='Rose', ..., heapNum=3,
        // ..., giftId=12, ...}. No field is skipped or truncated, so a bean with long sources
        // yields one long line.
        return "PrivateChatGiftData{" +
                "giftName='" + giftName + '\'' +
                ", giftIcon='" + giftIcon + '\'' +
                ", toUid='" + toUid + '\'' +
                ", toName='" + toName + '\'' +
                ", soundSrc='" + soundSrc + '\'' +
                ", heapNum=" + heapNum +
                ", heapUnit='" + heapUnit + '\'' +
                ", giftId=" + giftId +
                ", mediaType='" + mediaType + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromName='" + fromName + '\'' +
                ", fromAvatar='" + fromAvatar + '\'' +
                ", animationSrc='" + animationSrc + '\'' +
                ", allType=" + allType +
                '}';
    }
}
