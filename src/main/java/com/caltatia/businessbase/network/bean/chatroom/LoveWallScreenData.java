/*
 * Carries one gift event for the big-screen display. The from fields describe the giver, the to
 * fields describe the receiver, and the gift fields describe the item, with heapNum and showTime
 * as plain counts. Every value is stored and returned exactly as its setter received it, with no
 * checks and no derived values. The from and to groups mirror each other and must each be filled
 * separately.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 大屏数据
 */
public class LoveWallScreenData extends BaseBean {

    /**
     * The uid and gift id fields are primitive longs, so an unset id reads as 0 rather than null.
     */
    private long toUid;

    private long fromUid;

    private long giftId;

    /**
     * The avatar, name and icon strings stay null until their setters run.
     */
    private String toAvatar;

    private String fromAvatar;

    private String toName;

    private String fromName;

    private String giftIcon;

    private String giftName;

    /**
     * heapNum and showTime are ints that default to 0; this class gives them no unit or range.
     */
    private int heapNum;
    private int showTime;

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getFromName() {
        return fromName;
    }

    public long getFromUid() {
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

    public int getShowTime() {
        return showTime;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToName() {
        return toName;
    }

    public long getToUid() {
        return toUid;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromUid(long fromUid) {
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

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }
}
