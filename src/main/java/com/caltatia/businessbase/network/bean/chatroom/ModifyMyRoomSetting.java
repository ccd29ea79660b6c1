/*
 * Request to change a room's settings, carrying the room id, a password and an open flag.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ModifyMyRoomSetting extends BaseBean {

    /**
     * roomId and pwd are public, so they can be written directly as well as through the setters.
     */
    public String roomId;
    public String pwd;
    /**
     * A boxed Integer, so an unset isOpen stays null instead of reading 0.
     */
    private Integer isOpen;

    public Integer getIsOpen() {
        return isOpen;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
