/*
 * A bean for the room name that the suggestion request returns, read through getRoomName.
 */
package com.caltatia.businessbase.network.bean.chatroom;

/**
 * Suggested room name from manage/chg1/room/name.
 */
public class ManageRoomName {
    private String roomName;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
