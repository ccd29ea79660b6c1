/*
 * Carries the parameters of a per-hour room request: an hour time string, a room id, and paging
 * values, all held as strings with no checks.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomUserHourRequest extends BaseBean {

    private String hourTime;
    private String roomId;
    /**
     * pageNo and pageSize are strings with no default, so they are null until set, and any numeric
     * range check is up to the caller.
     */
    private String pageNo;
    private String pageSize;

    public String getHourTime() {
        return hourTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setHourTime(String hourTime) {
        this.hourTime = hourTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
