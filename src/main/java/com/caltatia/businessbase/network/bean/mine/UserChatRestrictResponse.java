/*
 * Describes the chat limits returned for a user. These include a limit type with its tip text,
 * click event and count, and a visit tip with its event. It also gives the gifts still allowed,
 * whether pictures and audio may be sent and the texts to show when they may not, a price tip and
 * a remaining count. Accessors return fields unchanged except the picture-disabled tip, and
 * toString prints only some of the fields.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.system.GiftVo;

import java.util.List;

/**
 * 用户的聊天限制信息
 */
public class UserChatRestrictResponse extends BaseBean {

    // 限制类型
    private int limitType;

    // 限制提示文案
    private String msgTip;

    // 点击msgTip后的处理事件
    private String msgTipEvent;

    // 可送资源的数量
    private int msgNum;

    // 直送礼物限制文案
    private String visitTip;

    // 点击visitTip后的处理事件
    private String visitTipEvent;

    // 直送礼物限制后的可送礼物
    private List<GiftVo> giftList;

    // 是否可发送照片
    private int enableSendPic;

    // 不可发送照片时的文案
    private String disabledSendPicTip;

    // 是否可发语音
    private int enableSendAudio;

    // 不可发送语音时的tip
    private String disabledSendAudioTip;

    // 价格描述
    private String priceTip;

    // 命中剩余次数
    private int visitNum;

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public String getMsgTip() {
        return msgTip;
    }

    public void setMsgTip(String msgTip) {
        this.msgTip = msgTip;
    }

    public String getMsgTipEvent() {
        return msgTipEvent;
    }

    public void setMsgTipEvent(String msgTipEvent) {
        this.msgTipEvent = msgTipEvent;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public String getVisitTip() {
        return visitTip;
    }

    public void setVisitTip(String visitTip) {
        this.visitTip = visitTip;
    }

    public String getVisitTipEvent() {
        return visitTipEvent;
    }

    public void setVisitTipEvent(String visitTipEvent) {
        this.visitTipEvent = visitTipEvent;
    }

    public List<GiftVo> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftVo> giftList) {
        this.giftList = giftList;
    }

    /**
     * An int flag rather than a boolean, left at 0 when unset; the matching explanation comes from
     * getDisabledSendPicTip.
     */
    public int getEnableSendPic() {
        return enableSendPic;
    }

    public void setEnableSendPic(int enableSendPic) {
        this.enableSendPic = enableSendPic;
    }

    /**
     * Turns a null tip into an empty string and stores it, so callers never get null and later
     * calls return that same empty string. The audio tip getter below has no such guard and can
     * still return null.
     */
    public String getDisabledSendPicTip() {
        if (disabledSendPicTip == null) disabledSendPicTip = "";
        return disabledSendPicTip;
    }

    public void setDisabledSendPicTip(String disabledSendPicTip) {
        this.disabledSendPicTip = disabledSendPicTip;
    }

    public int getEnableSendAudio() {
        return enableSendAudio;
    }

    public void setEnableSendAudio(int enableSendAudio) {
        this.enableSendAudio = enableSendAudio;
    }

    public String getDisabledSendAudioTip() {
        return disabledSendAudioTip;
    }

    public void setDisabledSendAudioTip(String disabledSendAudioTip) {
        this.disabledSendAudioTip = disabledSendAudioTip;
    }

    public String getPriceTip() {
        return priceTip;
    }

    public void setPriceTip(String priceTip) {
        this.priceTip = priceTip;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    /**
     * Lists only limitType, msgTip, msgNum, visitTip, visitNum and giftList, leaving out the event
     * strings, send flags, their tips and priceTip. Null strings print as 'null' in quotes, and
     * the gift list is printed through its own toString.
     */
    @Override
    public String toString() {
        return "UserChatRestrictResponse{" +
                "limitType=" + limitType +
                ", msgTip='" + msgTip + '\'' +
                ", msgNum=" + msgNum +
                ", visitTip='" + visitTip + '\'' +
                ", visitNum=" + visitNum +
                ", giftList=" + giftList +
                '}';
    }
}
