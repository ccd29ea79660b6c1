/*
 * Carries a seat change request: room id, seat index, a setting string and an int status, with
 * toString printing all four fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class SetSeatRequest extends BaseBean {

    private String roomId;
    /**
     * seatIndex defaults to 0 when never set, so a missing index reads the same as seat 0.
     */
    private int seatIndex;
    /**
     * setting is a free string, and its format is not checked here.
     */
    private String setting;
    private int status;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "SetSeatRequest{" +
                "roomId='" + roomId + '\'' +
                ", seatIndex=" + seatIndex +
                ", setting='" + setting + '\'' +
                ", status=" + status +
                '}';
    }
}
