/*
 * Carries one gift event between two users: who sent it (fromUid, fromName, fromAvatar), who
 * receives it (toUid, toName), and what to show and play for it (icon, animation, sound, media
 * type), plus its id, price, heap count and two int flags. It is a plain mutable holder. Each
 * field is read and written only through its matching getter and setter, with no checks, so unset
 * Strings stay null and unset numbers stay 0. toString is the only method that reads several
 * fields together.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class PrivateGiftBean extends BaseBean {
    /**
     * giftName : 气球
     * giftIcon : balloon.png
     * soundSrc : balloon.mp3
     * heapNum : 0
     * heapUnit : 个
     * giftId : 5
     * mediaType : GIF
     * price : 0
     * animationSrc : balloon_drop.gif
     * isFloatScreen : 1
     * allType : 73
     */

    private String giftName;
    private String giftIcon;
    /**
     * Receiver of the gift. Nothing sets toUid and toName together, so either can be null while
     * the other is filled.
     */
    private String toUid;
    private String toName;
    private String soundSrc;
    /**
     * heapNum and heapUnit are stored separately. Nothing here joins them or checks that heapNum
     * is positive.
     */
    private int heapNum;
    private String heapUnit;
    /**
     * giftId and price are long, so they can hold values beyond the int range that limits heapNum,
     * isFloatScreen and allType.
     */
    private long giftId;
    private String mediaType;
    /**
     * Sender of the gift, kept in three independent Strings next to the receiver fields above;
     * none is checked or filled from the others.
     */
    private String fromUid;
    private String fromName;
    private String fromAvatar;
    private long price;
    private String animationSrc;
    /**
     * Kept as an int rather than a boolean, so the setter stores any int it receives unchanged.
     */
    private int isFloatScreen;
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

    public int getIsFloatScreen() {
        return isFloatScreen;
    }

    public String getMediaType() {
        return mediaType;
    }

    public long getPrice() {
        return price;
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

    public void setIsFloatScreen(int isFloatScreen) {
        this.isFloatScreen = isFloatScreen;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPrice(long price) {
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

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order and wraps each String in single quotes. A
        // null String field appears as 'null', and unset numbers print as 0.
        return "PrivateGiftBean{" + "giftName='" + giftName + '\'' + ", giftIcon='" + giftIcon + '\'' + ", toUid='" + toUid + '\'' + ", toName='" + toName + '\'' + ", soundSrc='" + soundSrc + '\'' + ", heapNum=" + heapNum + ", heapUnit='" + heapUnit + '\'' + ", giftId=" + giftId + ", mediaType='" + mediaType + '\'' + ", fromUid='" + fromUid + '\'' + ", fromName='" + fromName + '\'' + ", fromAvatar='" + fromAvatar + '\'' + ", price=" + price + ", animationSrc='" + animationSrc + '\'' + ", isFloatScreen=" + isFloatScreen + ", allType=" + allType + '}';
    }
}
