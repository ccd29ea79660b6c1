/*
 * Reports the sound mute state of one seat: the room, the seat index, the uid and a status code.
 * The fields are set one by one after the no-argument constructor. status reads 0 when unset,
 * which is neither of its two listed codes.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomMusicForbidOrCancelData extends BaseBean {
    private String roomId;
    private int seatIndex;
    private String uid;
    private int status;// 状态 1代表禁音中 2代表取消禁音

    public ChatRoomMusicForbidOrCancelData() {
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSeatIndex() {
        return seatIndex;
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

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // toString prints every field, with the room id and uid quoted and the numbers bare.
        return "ChatRoomMusicForbidOrCancelData{" +
                "roomId='" + roomId + '\'' +
                ", seatIndex=" + seatIndex +
                ", uid='" + uid + '\'' +
                ", status=" + status +
                '}';
    }
}
