/*
 * Reports a seat in a room being banned or unbanned, holding the room id, the seat index and an
 * int status. Accessors are direct, and toString prints all three fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 房间麦位禁麦或取消
 */
public class ChatRoomSeatForbidOrCancelData extends BaseBean {
    private String roomId;
    private int seatIndex;
    /**
     * 禁麦状态
     */
    private int status;

    public String getRoomId() {
        return roomId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    /**
     * The int has no named values in this class; an unset bean reports 0.
     */
    public int getStatus() {
        return status;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ChatRoomSeatForbidOrCancelData{" +
                "roomId='" + roomId + '\'' +
                ", seatIndex=" + seatIndex +
                ", status=" + status +
                '}';
    }


}
