/*
 * Holds one chat room member's identity and seat as plain mutable fields: room id, avatar source,
 * username, uid and seat index. Each field has a matching getter and setter with no checks, so
 * null strings and any int are stored as given.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class AdminManager extends BaseBean {
    private String roomId;
    private String avatarSrc;
    private String username;
    private String uid;
    /**
     * Defaults to 0 when never set, so an unset seat looks the same as seat index 0.
     */
    private int seatIndex;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    @Override
    public String toString() {
        // Quotes each string field, so a null one prints as 'null', while seatIndex is printed
        // bare.
        return "AdminManager{" +
                "roomId='" + roomId + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", username='" + username + '\'' +
                ", uid='" + uid + '\'' +
                ", seatIndex=" + seatIndex +
                '}';
    }
}
