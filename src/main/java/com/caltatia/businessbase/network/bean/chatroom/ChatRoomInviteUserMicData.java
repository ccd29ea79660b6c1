/*
 * Carries an invitation to a seat: the host's name, the invited uid, the room id and the seat
 * index. It is built empty and then filled field by field through the setters.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomInviteUserMicData extends BaseBean {
    private String hostName;
    private String uid ;
    private String roomId ;
    /**
     * seatIndex is a primitive int, so an unset index reads 0, which looks the same as an explicit
     * seat 0.
     */
    private int seatIndex;

    public ChatRoomInviteUserMicData() {
    }

    public String getHostName() {
        return hostName;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getUid() {
        return uid;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // seatIndex is printed in single quotes like the string fields, e.g. seatIndex='2', even
        // though it is a number.
        return "ChatRoomInviteUserMicData{" +
                "hostName='" + hostName + '\'' +
                ", uid='" + uid + '\'' +
                ", roomId='" + roomId + '\'' +
                ", seatIndex='" + seatIndex + '\'' +
                '}';
    }
}
