/*
 * Reports an admin set-or-cancel change for one user in one room. It holds a room id, uid,
 * username, level, charm level, an int status, a ChatRoomNobleInfo object and a seat index. Every
 * field is a plain mutable value with a matching getter and setter and no checks.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomAdminSetOrCancelData extends BaseBean {
    private String roomId;
    private String uid;
    private String username;
    /**
     * Level and charmLevel both default to 0 when never set.
     */
    private int level;
    private int charmLevel;
    private int status;
    /**
     * Null until set and held by reference, so the getter returns the same instance and changes
     * made through it show here.
     */
    private ChatRoomNobleInfo nobleInfo;
    private int seatIndex;

    public int getLevel() {
        return level;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public int getStatus() {
        return status;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setNobleInfo(ChatRoomNobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    @Override
    public String toString() {
        // Prints only roomId, uid, status and seatIndex; username, both levels and nobleInfo are
        // left out of the text.
        return "ChatRoomAdminSetOrCancelData{" +
                "roomId='" + roomId + '\'' +
                ", uid='" + uid + '\'' +
                ", status=" + status +
                ", seatIndex=" + seatIndex +
                '}';
    }
}
