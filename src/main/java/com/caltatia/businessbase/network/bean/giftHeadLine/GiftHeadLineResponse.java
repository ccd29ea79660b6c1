/*
 * Holds one gift headline entry: sender and receiver portraits, the gift's name, count and image
 * source, worth values, like and comment counts, and timing values. It implements MultiItemEntity
 * so that a multi-type list adapter can pick a row layout for each entry. getItemType reports
 * headLevel, so headLevel serves as both a data field and the view-type key. Every other member
 * only stores or returns its own field.
 */
package com.caltatia.businessbase.network.bean.giftHeadLine;

import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo;
import com.caltatia.businessbase.network.bean.base.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GiftHeadLineResponse extends BaseBean implements MultiItemEntity {

    private int comments;
    private String content;
    private long duration;
    private String giftName;
    /**
     * Stored as a String rather than a number, so any numeric parsing is left to the caller.
     */
    private String giftNum;
    private String giftSrc;
    /**
     * Also read by getItemType, so changing this value changes which row layout the adapter uses
     * for the entry.
     */
    private int headLevel;
    /**
     * An int flag rather than a boolean; it is stored and returned as given.
     */
    private int isLike;
    private int likes;
    private long recId;
    private UserMiniPortraitVo receiver;
    private UserMiniPortraitVo sender;
    private int sort;
    private long timestamp;
    /**
     * worth and worthTotal are separate values, and nothing here derives one from the other.
     */
    private int worth;
    private int worthTotal;



    public int getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public long getDuration() {
        return duration;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftSrc() {
        return giftSrc;
    }

    public int getHeadLevel() {
        return headLevel;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikes() {
        return likes;
    }

    public long getRecId() {
        return recId;
    }

    public UserMiniPortraitVo getReceiver() {
        return receiver;
    }

    public UserMiniPortraitVo getSender() {
        return sender;
    }

    public int getSort() {
        return sort;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWorth() {
        return worth;
    }

    public int getWorthTotal() {
        return worthTotal;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftSrc(String giftSrc) {
        this.giftSrc = giftSrc;
    }

    public void setHeadLevel(int headLevel) {
        this.headLevel = headLevel;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setRecId(long recId) {
        this.recId = recId;
    }

    public void setReceiver(UserMiniPortraitVo receiver) {
        this.receiver = receiver;
    }

    public void setSender(UserMiniPortraitVo sender) {
        this.sender = sender;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }

    public void setWorthTotal(int worthTotal) {
        this.worthTotal = worthTotal;
    }

    /**
     * Returns headLevel unchanged. For example, headLevel 2 selects whatever layout the adapter
     * registered for item type 2, and calling setHeadLevel later changes the item type as well.
     */
    @Override
    public int getItemType() {
        return headLevel;
    }
}
