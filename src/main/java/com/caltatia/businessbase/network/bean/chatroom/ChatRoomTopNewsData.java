/*
 * Holds one top-bar news item in a chat room: who posted it (ID, nickname, avatar, title ID), its
 * text, an optional @-mentioned user, a duration, a knock flag and when it happened. The class
 * only stores and returns these values, and nothing here gives during or createTime a unit.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomTopNewsData extends BaseBean {

    /**
     * 头衔id
     */
    private String headId;

    /**
     * 用户ID
     */
    private String uid;

    /**
     * 用户昵称
     */
    private String username;

    /**
     * 头像
     */
    private String avatarSrc;

    /**
     * 顶部公共内容
     */
    private String text;

    /**
     * 被@的用户id
     */
    private String atUid;

    /**
     * 被@的用户昵称
     */
    private String atUsername;

    /**
     * 时长
     */
    private int during;

    /**
     * 是否敲门信息 0 普通文本信息 1 敲门信息
     */
    private int isKnock;

    /**
     * 发生时间
     */
    private long createTime;

    /**
     * atUid and atUsername stay null when no user is mentioned, because nothing here gives them a
     * default.
     */
    public String getAtUid() {
        return atUid;
    }

    public String getAtUsername() {
        return atUsername;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDuring() {
        return during;
    }

    public String getHeadId() {
        return headId;
    }

    /**
     * Per the field's comment, 0 marks an ordinary text item and 1 a knock item. The field starts
     * at 0, so an item reads as plain text unless setIsKnock(1) is called.
     */
    public int getIsKnock() {
        return isKnock;
    }

    public String getText() {
        return text;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAtUid(String atUid) {
        this.atUid = atUid;
    }

    public void setAtUsername(String atUsername) {
        this.atUsername = atUsername;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuring(int during) {
        this.during = during;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public void setIsKnock(int isKnock) {
        this.isKnock = isKnock;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints every field and quotes the string ones, so a whole item can be checked from its
        // log line.
        return "ChatRoomTopNewsData{" +
                "headId='" + headId + '\'' +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", text='" + text + '\'' +
                ", atUid='" + atUid + '\'' +
                ", atUsername='" + atUsername + '\'' +
                ", during=" + during +
                ", isKnock=" + isKnock +
                ", createTime=" + createTime +
                '}';
    }
}
