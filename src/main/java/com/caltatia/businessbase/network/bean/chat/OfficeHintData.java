/*
 * Holds one system message hint: title, content, picture source, jump type and target, and send
 * time. Unlike the match beans, it does not extend BaseBean.
 */
package com.caltatia.businessbase.network.bean.chat;

/**
 * 系统消息提示
 */
public class OfficeHintData {

    private String title;
    private String content;
    private String picSrc;
    /**
     * jumpType and sendTime are primitives, so each reads 0 when never set.
     */
    private int jumpType;
    private String jumpSrc;
    private long sendTime;

    public String getContent() {
        return content;
    }

    public String getJumpSrc() {
        return jumpSrc;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpSrc(String jumpSrc) {
        this.jumpSrc = jumpSrc;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating all six fields. String fields are wrapped in single
        // quotes and a null one prints as 'null'; for example, title null with jumpType 2 gives
        // OfficeHintData{title='null', ..., jumpType=2, ...}.
        return "OfficeHintData{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", picSrc='" + picSrc + '\'' +
                ", jumpType=" + jumpType +
                ", jumpSrc='" + jumpSrc + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }
}
