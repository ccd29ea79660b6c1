/*
 * Asks to place a target user on a given seat in a room, holding the room id, the target uid and
 * the seat index. It does not extend BaseBean, and its toString prints all three fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

public class InviteUserOnMicRequest {

    /**
     * 房间Id
     */
    private String roomId;

    /**
     * 目标用户Id
     */
    private String targetUid;

    /**
     * 座位编号
     */
    private int seatIndex;

    public String getRoomId() {
        return roomId;
    }

    /**
     * seatIndex is an int with no range check, so an unset value reads 0 and cannot be told apart
     * from an explicit seat 0.
     */
    public int getSeatIndex() {
        return seatIndex;
    }

    public String getTargetUid() {
        return targetUid;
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
        return "InviteUserOnMicRequest{" +
                "roomId='" + roomId + '\'' +
                ", targetUid='" + targetUid + '\'' +
                ", seatIndex=" + seatIndex +
                '}';
    }
}
