/*
 * A bean holding the uid and user name of one intended red-packet recipient, read and written
 * through plain getters and setters.
 */
package com.caltatia.businessbase.network.bean.chatroom;

/**
 * A user a red packet is meant for.
 */
public class ChatRoomRedBagUserData {
    private String uid;
    private String username;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
