/*
 * Holds a room id, a user id and an int status as a plain BaseBean subclass; each getter and
 * setter reads or writes its field directly, with no null checks or defaults, and toString prints
 * all three values.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 私聊封禁
 */
public class ChatRoomOneNotSendMsgData extends BaseBean {

    private String roomId;
    private String uid;
    /**
     * Kept as a raw int with no named values here, so callers must interpret it themselves.
     */
    private int status;

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    @Override
    public String toString() {
        return "ChatRoomNotSendMsgData{" +
                "roomId='" + roomId + '\'' +
                ", uid='" + uid + '\'' +
                ", status=" + status +
                '}';
    }
}
