/*
 * Per-user record for a room, holding a day timestamp, trade and update counts, and the user's ID
 * and name, with plain getters and setters.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomHourUserHourBean extends BaseBean{

    /**
     * Boxed Long, so it is null when unset rather than 0.
     */
    private Long dayTime;

    private String roomId;

    /**
     * Both counts are Strings, so a caller must parse them before any arithmetic; uid is also a
     * String here, unlike the Long uid in RoomOnlineSimpleVo.
     */
    private String tradeCount;

    private String uid;

    public Long getDayTime() {
        return dayTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTradeCount() {
        return tradeCount;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public String getUsername() {
        return username;
    }

    private String updateCount;

    private String username;

    public void setDayTime(Long dayTime) {
        this.dayTime = dayTime;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTradeCount(String tradeCount) {
        this.tradeCount = tradeCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateCount(String updateCount) {
        this.updateCount = updateCount;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
