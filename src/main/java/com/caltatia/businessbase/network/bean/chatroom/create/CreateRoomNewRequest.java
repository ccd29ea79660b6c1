/*
 * A request body for creating a room that carries only a classify id and a room name, each set and
 * read through plain accessors.
 */
package com.caltatia.businessbase.network.bean.chatroom.create;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CreateRoomNewRequest extends BaseBean {

    private int classifyId;
    private String roomName;

    public int getClassifyId() {
        return classifyId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
