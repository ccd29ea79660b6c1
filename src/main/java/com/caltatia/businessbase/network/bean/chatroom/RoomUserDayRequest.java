/*
 * Carries the parameters of a per-day room request: year, month and day as separate strings, plus
 * a room id. Values are kept exactly as given, with no formatting or date validation.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * The date parts are plain strings, so "2" and "02" are stored as different values, and nothing
 * checks that they form a real calendar date.
 */
public class RoomUserDayRequest extends BaseBean {

    // 年
    private String yearNum;
    // 月
    private String monthNum;
    // 日
    private String dayNum;

    // 房间id
    private String roomId;

    public String getDayNum() {
        return dayNum;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getYearNum() {
        return yearNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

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
