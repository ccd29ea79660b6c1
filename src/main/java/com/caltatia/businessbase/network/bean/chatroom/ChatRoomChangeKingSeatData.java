/*
 * Describes a king-seat change for one room, holding the room id and the user's uid, username,
 * avatar source and int gender. All are plain mutable fields with matching accessors and no
 * checks.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomChangeKingSeatData extends BaseBean {
    private String roomId;
    private String uid;
    private String username;
    private String avatarSrc;
    /**
     * An int code that defaults to 0; its values are not interpreted anywhere in this type.
     */
    private int gender;
    
    public String getAvatarSrc() {
        return avatarSrc;
    }
    
    public int getGender() {
        return gender;
    }
    
    public String getRoomId() {
        return roomId;
    }
    
    public String getUid() {
        return uid;
    }
    
    public String getUsername() {
        return username;
    }
    
    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }
    
    public void setGender(int gender) {
        this.gender = gender;
    }
    
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    
    public void setUid(String uid) {
        this.uid = uid;
    }
    
    public void setUsername(String username) {
        this.username = username;
    }
    
    @Override
    public String toString() {
        // Prints all five fields, strings in single quotes and gender bare, so a null username
        // shows as username='null'.
        return "ChatRoomChangeKingSeatData{" +
                "roomId='" + roomId + '\'' +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", gender=" + gender +
                '}';
    }
}
