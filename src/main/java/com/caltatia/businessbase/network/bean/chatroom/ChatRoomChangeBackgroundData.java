/*
 * Announces a background change for one room as a room id and a background source string, both set
 * and read through plain accessors, with toString quoting each.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomChangeBackgroundData extends BaseBean {
    private String roomId;
    /**
     * Stored as given; nothing here checks for null or empty sources.
     */
    private String backgroundSrc;
    
    public String getBackgroundSrc() {
        return backgroundSrc;
    }
    
    public String getRoomId() {
        return roomId;
    }
    
    public void setBackgroundSrc(String backgroundSrc) {
        this.backgroundSrc = backgroundSrc;
    }
    
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    
    @Override
    public String toString() {
        return "ChatRoomChangeBackgroundData{" +
                "roomId='" + roomId + '\'' +
                ", backgroundSrc='" + backgroundSrc + '\'' +
                '}';
    }
}
