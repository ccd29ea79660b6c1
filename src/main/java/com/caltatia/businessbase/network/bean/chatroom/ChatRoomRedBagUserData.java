package com.caltatia.businessbase.network.bean.chatroom;

/**
 * A user a red packet is meant for.
 */
public class ChatRoomRedBagUserData {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
