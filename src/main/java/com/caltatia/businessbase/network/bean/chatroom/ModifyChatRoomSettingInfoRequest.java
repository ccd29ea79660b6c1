/*
 * Request body that names a room, a setting and the status to apply to it. toString renders all
 * three fields as text.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ModifyChatRoomSettingInfoRequest extends BaseBean {

    private String roomId;
    private String setting;
    /**
     * A primitive int that defaults to 0, so an unset status cannot be told apart from an explicit
     * 0.
     */
    private int status;

    public String getRoomId() {
        return roomId;
    }

    public String getSetting() {
        return setting;
    }

    public int getStatus() {
        return status;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The two strings are wrapped in single quotes and status is not; a null string prints as
        // 'null'.
        return "ModifyChatRoomSettingInfoRequest{" +
                "roomId='" + roomId + '\'' +
                ", setting='" + setting + '\'' +
                ", status=" + status +
                '}';
    }
}
