/*
 * Holds the arguments of a send-gift call: which gift, how many, to which user, whether it comes
 * from the pack, the gift and scene types, and an optional newsId.
 */
package com.caltatia.businessbase.network.bean.system;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class SendGiftRequest extends BaseBean {
    /**
     * giftId is long while giftNum is int. No setter checks that giftNum is positive or that
     * toUserId is non-empty.
     */
    private long giftId;
    private int giftNum;
    private String toUserId;
    private int isFromPack;
    private int giftType;
    /**
     * The only boxed field, so it stays null when no news item is set, while the int fields
     * default to 0.
     */
    private Long newsId;
    private int sceneType;

    public long getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getIsFromPack() {
        return isFromPack;
    }

    public Long getNewsId() {
        return newsId;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setIsFromPack(int isFromPack) {
        this.isFromPack = isFromPack;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order. toUserId is quoted, and an unset newsId
        // prints as null.
        return "SendGiftRequest{" + "giftId=" + giftId + ", giftNum=" + giftNum + ", toUserId='" + toUserId + '\'' + ", isFromPack=" + isFromPack + ", giftType=" + giftType + ", newsId=" + newsId + ", sceneType=" + sceneType + '}';
    }
}
