/*
 * Carries a room id together with a user's uid, username, level, charm level and noble tag image
 * source, each reached through a plain getter and setter with no checks or defaults.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomCollectData extends BaseBean {

    private String roomId;
    private String uid;
    private int level;
    /**
     * Like level it defaults to 0 when never set; toString leaves charmLevel out, so it won't
     * appear in logged output.
     */
    private int charmLevel;
    private String username;
    private String nobleTagSrc;

    public int getLevel() {
        return level;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getNobleTagSrc() {
        return nobleTagSrc;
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

    public void setNobleTagSrc(String nobleTagSrc) {
        this.nobleTagSrc = nobleTagSrc;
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

    /**
     * Prints roomId, uid, level, username and nobleTagSrc; a null string field appears as the word
     * null inside the quotes.
     */
    @Override
    public String toString() {
        return "ChatRoomCollectData{" +
                "roomId='" + roomId + '\'' +
                ", uid='" + uid + '\'' +
                ", level=" + level +
                ", username='" + username + '\'' +
                ", nobleTagSrc='" + nobleTagSrc + '\'' +
                '}';
    }
}
