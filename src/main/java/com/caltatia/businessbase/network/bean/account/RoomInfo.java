/*
 * Describes a room: cover image, long id, name and a seat index, read and written through plain
 * getters and setters on top of BaseBean.
 */
package com.caltatia.businessbase.network.bean.account;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 房间信息
 */
public class RoomInfo extends BaseBean {
    // 封面
    private String coverSrc;
    // 房间id
    private long roomId;
    // 房间名称
    private String roomName;
    // 麦位序号
    private int seatIndex;

    public String getCoverSrc() {
        return coverSrc;
    }

    /**
     * roomId is a primitive long, so a room never set reads 0, not null.
     */
    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * seatIndex also reads 0 when unset, so a caller can't tell "not set" apart from seat 0.
     */
    public int getSeatIndex() {
        return seatIndex;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }
}
