/*
 * Serializable request carrying a year, a month and a room ID, all kept as Strings with no parsing
 * or range check, so whatever text is set is exactly what it holds.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import java.io.Serializable;

public class RoomHourRequest implements Serializable {



    private String yearNum;

    public String getMonthNum() {
        return monthNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getYearNum() {
        return yearNum;
    }

    private String monthNum;

    private String roomId;

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setYearNum(String yearNum) {
        this.yearNum = yearNum;
    }

}
