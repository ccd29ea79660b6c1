/*
 * Holds five strings for one line posted in a room: the sender's uid, username and avatar source,
 * the text, and the room id. The no-argument constructor leaves every field null, so a caller or
 * deserializer fills it through the setters. A field that is never set stays null.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomInScreenData extends BaseBean {
    private String uid;
    private String avatarSrc;
    private String text;
    private String roomId;
    private String username;

    public ChatRoomInScreenData() {
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getRoomId() {
        return roomId;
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

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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
        // toString quotes every field, so a missing value prints as 'null' rather than being left
        // out, for example text='null'.
        return "ChatRoomInScreenData{" +
                "uid='" + uid + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", text='" + text + '\'' +
                ", roomId='" + roomId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
