/*
 * Pairs a room id with an int status, both set and read through plain accessors, and prints them
 * in toString with the room id quoted.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomAutoOpenStatusData extends BaseBean {
    private String roomId;
    /**
     * Zero until set, so an unset status reads the same as a status of 0.
     */
    private int status;
    public String getRoomId() {
        return roomId;
    }
    
    public int getStatus() {
        return status;
    }
    
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    @Override
    public String toString() {
        return "ChatRoomAutoOpenStatusData{" +
                "roomId='" + roomId + '\'' +
                ", status=" + status +
                '}';
    }
}
