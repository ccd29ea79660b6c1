/*
 * One room entry with its id, code, name and cover, whether it is settled, and the role held in
 * it. Each value is returned as set, with no checks. The roomName field and its accessors are
 * declared after the others but work the same way.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class MyRoomListBean extends BaseBean {

    /**
     * isSettleRoom and roomRole are boxed Integers, so they read null when absent and need a null
     * check before unboxing.
     */
    private Integer isSettleRoom;
    /**
     * roomCode and roomId are separate strings, and nothing here links one to the other.
     */
    private String roomCode;
    private String roomId;
    private String coverSrc;
    private Integer roomRole;

    public String getCoverSrc() {
        return coverSrc;
    }

    public Integer getIsSettleRoom() {
        return isSettleRoom;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public String getRoomId() {
        return roomId;
    }

    public Integer getRoomRole() {
        return roomRole;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setIsSettleRoom(Integer isSettleRoom) {
        this.isSettleRoom = isSettleRoom;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * An ordinary field despite its position; it is null until setRoomName runs.
     */
    private String roomName;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomRole(Integer roomRole) {
        this.roomRole = roomRole;
    }
}
