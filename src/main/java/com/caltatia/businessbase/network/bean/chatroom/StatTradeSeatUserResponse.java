/*
 * Holds one seat user's trade statistics together with that user's avatar source, uid and
 * username, through getters and setters only.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * <p>Description:票选麦上人员成交数据统计
 */

public class StatTradeSeatUserResponse extends BaseBean {

    /**
     * tradeCount : 9006.21
     * tradeNum : 0
     */

    private String avatarSrc;
    /**
     * Both trade figures are strings; the sample shows tradeCount with two decimals and tradeNum
     * as a whole number, and neither is parsed here.
     */
    private String tradeCount;
    private String tradeNum;
    /**
     * Primitive long, so a missing uid becomes 0; the uid in XJXHGameFloatScreenData is a String
     * instead.
     */
    private long uid;
    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getTradeCount() {
        return tradeCount;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setTradeCount(String tradeCount) {
        this.tradeCount = tradeCount;
    }

    public void setTradeNum(String tradeNum) {
        this.tradeNum = tradeNum;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    
}
