/*
 * Holds the data for one float-screen notice. It carries an int float type, the sender's uid, name
 * and avatar, the receiver's uid and name, the gift name and icon, a blind-box name, a heap count
 * with its unit, free content text and the room id. Values are set and read through plain
 * accessors with no checks, and toString logs the gift, sender, receiver, heap and content fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomFloatScreenData extends BaseBean {

    private String blindBoxName;
    private String content;
    /**
     * Held as an int with no validation; the class defines no constants, so the meaning of each
     * value lives with whoever reads it.
     */
    private int floatType;              // 浮屏类型
    private String fromAvatarSrc;
    private String fromName;
    private String fromUid;
    private String giftIcon;
    private String giftName;
    /**
     * heapNum is a plain int defaulting to 0; heapUnit is a separate string, and no code here
     * combines the two.
     */
    private int heapNum;
    private String heapUnit;
    private String roomId;
    private String toName;
    private String toUid;

    public String getBlindBoxName() {
        return blindBoxName;
    }

    public String getContent() {
        return content;
    }

    public int getFloatType() {
        return floatType;
    }

    public String getFromAvatarSrc() {
        return fromAvatarSrc;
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

    public String getGiftName() {
        return giftName;
    }

    public int getHeapNum() {
        return heapNum;
    }

    public String getHeapUnit() {
        return heapUnit;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToName() {
        return toName;
    }

    public String getToUid() {
        return toUid;
    }

    public void setBlindBoxName(String blindBoxName) {
        this.blindBoxName = blindBoxName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFloatType(int floatType) {
        this.floatType = floatType;
    }

    public void setFromAvatarSrc(String fromAvatarSrc) {
        this.fromAvatarSrc = fromAvatarSrc;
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

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setHeapNum(int heapNum) {
        this.heapNum = heapNum;
    }

    public void setHeapUnit(String heapUnit) {
        this.heapUnit = heapUnit;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    /**
     * The output leaves out floatType, blindBoxName and fromAvatarSrc, so logs will not show which
     * kind of notice it was. The label at the start of the output is the literal written here, not
     * taken from the class, so log searches must use that exact text.
     */
    @Override
    public String toString() {
        return "ChatRoomFloatScreentData{" +
                "giftIcon='" + giftIcon + '\'' +
                ", toUid='" + toUid + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", toName='" + toName + '\'' +
                ", giftName='" + giftName + '\'' +
                ", heapNum=" + heapNum +
                ", heapUnit='" + heapUnit + '\'' +
                ", fromName='" + fromName + '\'' +
                ", content='" + content + '\'' +
                ", roomId='" + roomId + '\'' +
                '}';
    }
}
