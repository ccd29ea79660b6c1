/*
 * Pairs a uid with a room id for a user removed from a room. Both stay null until set, and
 * toString lists roomId first, the reverse of the order the fields are declared in.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomKickedOutData extends BaseBean {
    private String uid;
    private String roomId;

    public ChatRoomKickedOutData() {
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "ChatRoomKickedOutData{" +
                "roomId='" + roomId + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
