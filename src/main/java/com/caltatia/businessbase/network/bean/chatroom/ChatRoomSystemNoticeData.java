package com.caltatia.businessbase.network.bean.chatroom;

/**
 * A system notice shown in the room's public screen.
 */
public class ChatRoomSystemNoticeData {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
