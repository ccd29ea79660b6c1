/*
 * Holds a room id with two int codes, type and status, each defaulting to 0 and stored as given
 * through plain accessors. It declares no toString, so printing it uses whatever toString it
 * inherits.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomAllRoomNotSendMsgData extends BaseBean {
    private String roomId;
    private int type;
    private int status;
    
    public String getRoomId() {
        return roomId;
    }
    
    public int getStatus() {
        return status;
    }
    
    public int getType() {
        return type;
    }
    
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public void setType(int type) {
        this.type = type;
    }
}
