/*
 * A request body for setting a room's background, by either a preset background id or a picture
 * source, for a given room id.
 */
package com.caltatia.businessbase.network.bean.chatroom.create;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class SetRoomBackgroundRequest extends BaseBean {

    /**
     * This is boxed so it can be null when the background is given by picture source instead.
     */
    private Integer bgId;
    private String picSrc;
    /**
     * The room id is a String here, though CreateRoomResponse returns it as a long.
     */
    private String roomId;

    public Integer getBgId() {
        return bgId;
    }

    public String getPicSrc() {
        return picSrc;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setBgId(Integer bgId) {
        this.bgId = bgId;
    }

    public void setPicSrc(String picSrc) {
        this.picSrc = picSrc;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
