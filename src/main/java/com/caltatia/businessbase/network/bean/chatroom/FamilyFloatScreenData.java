/*
 * Describes one family gift broadcast for a floating banner: who sent which gift, how many and in
 * what unit, to whom, plus free content text and the clan id. Fields are private, with one getter
 * and one setter each and no checks, and toString prints all ten fields, so an instance reads
 * fully in logs.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class FamilyFloatScreenData extends BaseBean {

    /**
     * 送礼人昵称
     */
    private String fromName;

    /**
     * 送礼人UID
     */
    private String fromUid;

    /**
     * 礼物icon
     */
    private String giftIcon;

    /**
     * 礼物名称
     */
    private String giftName;

    /**
     * 礼物堆叠数量
     */
    private int heapNum;

    /**
     * 礼物单位
     */
    private String heapUnit;

    /**
     * 收到礼人昵称
     */
    private String toName;

    /**
     * 收到礼人UID
     */
    private String toUid;
    /**
     * 内容
     */
    private String content;
    /**
     * 家族id
     */
    private String clanId;

    /**
     * clanId ties the broadcast to one family; it is a String and reads null when the sender left
     * it unset.
     */
    public String getClanId() {
        return clanId;
    }

    public String getContent() {
        return content;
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

    /**
     * Returns the stacked gift count that goes with heapUnit for display; because it is a
     * primitive it reads 0, not null, when it was never set.
     */
    public int getHeapNum() {
        return heapNum;
    }

    public String getHeapUnit() {
        return heapUnit;
    }

    public String getToName() {
        return toName;
    }

    public String getToUid() {
        return toUid;
    }

    public void setClanId(String clanId) {
        this.clanId = clanId;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    /**
     * The printed label is ChatRoomFloatScreentData, not this class name, so a log search for
     * these records must use that label; content and clanId are printed last.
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
                ", clanId='" + clanId + '\'' +
                '}';
    }
}
