/*
 * Names a room and a target user for cancelling a seat wait, as two plain string fields with
 * accessors and a toString that quotes both.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CancelSeatWaitingRequest extends BaseBean {
    private String roomId;
    private String targetUid;

    public String getRoomId() {
        return roomId;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    @Override
    public String toString() {
        // A null field prints inside its quotes as the text null, for example roomId='null'.
        return "CancelSeatWaitingRequest{" +
                "roomId='" + roomId + '\'' +
                ", targetUid='" + targetUid + '\'' +
                '}';
    }
}
