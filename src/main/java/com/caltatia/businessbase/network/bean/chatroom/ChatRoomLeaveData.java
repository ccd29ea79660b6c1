/*
 * Describes a user leaving a room: ids, name, levels, the room's online count, optional noble info
 * and a leave flag. Unset ints read 0, so needLeave defaults to the "no need to leave" value, and
 * nobleInfo stays null unless set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomLeaveData extends BaseBean {
    private String roomId;
    private String uid;
    private int level;//被踢用户的等级,音符等级radar级别
    private String username;
    private int onlineCount;
    private ChatRoomNobleInfo nobleInfo;//贵族头像框 title
    /**
     * Test for 1 explicitly. The comment gives meanings only for 1 and 0, and the class does not
     * limit the field to those values.
     */
    private int needLeave;// 1需要退出房间 0 不需要退出
    private int charmLevel;

    public ChatRoomLeaveData() {
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getLevel() {
        return level;
    }

    public int getNeedLeave() {
        return needLeave;
    }

    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNeedLeave(int needLeave) {
        this.needLeave = needLeave;
    }

    public void setNobleInfo(ChatRoomNobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // toString leaves out onlineCount, needLeave and charmLevel, so log lines built from it
        // will not show those values. nobleInfo is printed through its own toString, or as null.
        return "ChatRoomLeaveData{" +
                "roomId='" + roomId + '\'' +
                ", uid='" + uid + '\'' +
                ", level=" + level +
                ", username='" + username + '\'' +
                ", nobleInfo=" + nobleInfo +
                '}';
    }
}
