/*
 * Holds the data shown when a user's noble status is announced in a room: avatar, content text,
 * noble tag and title, room id, a display duration, user id and name. All members are plain
 * accessors with no null handling or validation, so any field that is never set stays null, or 0
 * for showTime.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomOpenNobelData extends BaseBean {

    /**
     * 头像链接
     */
    private String avatarSrc;

    /**
     * 内容
     */
    private String content;

    /**
     * 贵族标签
     */
    private String nobleTagSrc;

    /**
     * 贵族名称
     */
    private String nobleTitle;

    /**
     * 房间号
     */
    private String roomId;

    /**
     * 显示时长
     */
    private int showTime;

    /**
     * 用户id
     */
    private String uid;


    /**
     * 用户名称
     */
    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getContent() {
        return content;
    }

    public String getNobleTagSrc() {
        return nobleTagSrc;
    }

    public String getNobleTitle() {
        return nobleTitle;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Returns the int as stored; this class fixes no unit for it, and an unset value reads as 0.
     */
    public int getShowTime() {
        return showTime;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNobleTagSrc(String nobleTagSrc) {
        this.nobleTagSrc = nobleTagSrc;
    }

    public void setNobleTitle(String nobleTitle) {
        this.nobleTitle = nobleTitle;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Leaves out avatarSrc, so two beans that differ only in avatar produce the same text.
        return "ChatRoomOpenNobelData{" +
                "uid='" + uid + '\'' +
                ", nobleTagSrc='" + nobleTagSrc + '\'' +
                ", nobleTitle='" + nobleTitle + '\'' +
                ", showTime=" + showTime +
                ", content='" + content + '\'' +
                ", roomId='" + roomId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }


}
