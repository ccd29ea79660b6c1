/*
 * Carries a manager operation on a room: an int operation code, a room id, a target uid and a seat
 * index, with toString printing all four.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class SetChatRoomManagerStatusRequest extends BaseBean {
    /**
     * operation defaults to 0 when unset, and no allowed set of codes is enforced here.
     */
    private int operation;
    private String roomId;
    private String targetUid;
    /**
     * seatIndex is an int defaulting to 0, so an unset index cannot be told apart from seat 0.
     */
    private int seatIndex;

    public int getOperation() {
        return operation;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    @Override
    public String toString() {
        return "SetChatRoomManagerStatusRequest{" +
                "roomId='" + roomId + '\'' +
                ", targetUid='" + targetUid + '\'' +
                ", operation=" + operation +
                ", seatIndex=" + seatIndex +
                '}';
    }
}
