/*
 * Request that names a room and a target user for removing a ban. Both ids are strings, and
 * toString prints them in quotes.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RemoveChatRoomUserBanRequest extends BaseBean {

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
        // The label is RemoveChatRoomUserBan, which is shorter than the class name.
        return "RemoveChatRoomUserBan{" +
                "roomId='" + roomId + '\'' +
                ", targetUid='" + targetUid + '\'' +
                '}';
    }
}
