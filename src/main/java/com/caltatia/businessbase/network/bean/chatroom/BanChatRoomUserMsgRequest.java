/*
 * Carries a message-ban request aimed at one user in one chat room: a room id, a target uid and an
 * int operation code, each stored and returned as given.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class BanChatRoomUserMsgRequest extends BaseBean {
    private String roomId;
    private String targetUid;
    private int operation;
    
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
        // Lists operation before targetUid, unlike the field order, so printed output reads
        // roomId, operation, targetUid.
        return "BanChatRoomUserMsgRequest{" +
            "roomId='" + roomId + '\'' +
            ", operation=" + operation +
            ", targetUid='" + targetUid + '\'' +
            '}';
    }
}
