/*
 * Describes a moderation action on one user in one room: the room id, the target uid and an int
 * operation code that selects the action.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 踢出用户，禁止发言
 */
public class KickOutUserRequest extends BaseBean {

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 被操作的用户id
     */
    private String targetUid;

    /**
     * 操作类型
     */
    private int operation;

    /**
     * operation reads 0 when unset, and this class defines no constants for its codes, so callers
     * must supply the value the receiver expects.
     */
    public int getOperation() {
        return operation;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    @Override
    public String toString() {
        return "KickOutUserRequest{" +
                "roomId='" + roomId + '\'' +
                ", targetUid='" + targetUid + '\'' +
                ", operation=" + operation +
                '}';
    }
}
