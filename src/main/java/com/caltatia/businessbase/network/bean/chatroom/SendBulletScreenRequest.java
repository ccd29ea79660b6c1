/*
 * Request body for sending a bullet-screen message: the room it goes to and its text, each a plain
 * settable field.
 */
package com.caltatia.businessbase.network.bean.chatroom;

/**
 * Body of interact/bullet/screen.
 */
public class SendBulletScreenRequest {
    private String roomId;
    private String content;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
