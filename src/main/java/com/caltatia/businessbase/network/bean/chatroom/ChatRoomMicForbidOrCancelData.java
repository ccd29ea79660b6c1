/*
 * Reports the mute state of one seat: the room, the seat index, the uid, a status code and whether
 * normal users may act on it. Both int codes read 0 when unset. For status, 0 is outside the
 * listed codes.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomMicForbidOrCancelData extends BaseBean {
    private String roomId;
    private int seatIndex;
    private String uid;
    private int status;//状态 1:禁麦中 2:未禁麦 3:房主
    /**
     * Because 0 means "cannot", an unset field defaults to the restrictive answer.
     */
    private int normalCanOpt;//普通用户是否可以操作 1 是 0 不可以

    public ChatRoomMicForbidOrCancelData() {
    }

    public int getNormalCanOpt() {
        return normalCanOpt;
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

    public void setNormalCanOpt(int normalCanOpt) {
        this.normalCanOpt = normalCanOpt;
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
        // toString prints every field, with the ids quoted and the numbers bare.
        return "ChatRoomMicForbidOrCancelData{" +
                "roomId='" + roomId + '\'' +
                ", seatIndex=" + seatIndex +
                ", uid='" + uid + '\'' +
                ", status=" + status +
                ", normalCanOpt=" + normalCanOpt +
                '}';
    }
}
