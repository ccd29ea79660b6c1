/*
 * Groups a user's data for a room: the room and user ids, username, role, level, charm level, the
 * avatar and head-wear image sources, and a nested ChatRoomNobleInfo object. All access goes
 * through getters and setters that store and return the values as given. The class has no toString
 * of its own, so printing it uses whatever BaseBean or Object provides.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomCommonInfoData extends BaseBean {

    private String avatarSrc;
    private int charmLevel;
    private String headWearSrc;
    private int level;
    /**
     * getNobleInfo returns this same reference, so changes a caller makes to it show up in this
     * bean; it is null until setNobleInfo is called.
     */
    private ChatRoomNobleInfo nobleInfo;
    private String roomId;
    private String uid;
    private int userRole;
    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    public int getLevel() {
        return level;
    }

    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setHeadWearSrc(String headWearSrc) {
        this.headWearSrc = headWearSrc;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNobleInfo(ChatRoomNobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
