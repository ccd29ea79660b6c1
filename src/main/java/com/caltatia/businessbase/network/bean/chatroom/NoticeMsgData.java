/*
 * Notice message about a room, carrying text content, a cover image source, the room id and the
 * room name.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class NoticeMsgData extends BaseBean {

    private String content;
    private String coverSrc;
    /**
     * An int here, while most other room ids in this package are strings, so mixing the two needs
     * a conversion; it reads 0 until set.
     */
    private int roomId;
    private String roomName;

    public String getContent() {
        return content;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
