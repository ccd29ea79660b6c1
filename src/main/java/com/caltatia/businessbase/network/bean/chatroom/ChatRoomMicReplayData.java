/*
 * Carries one update about seat applications in a room: seat-type and direction codes, an
 * applicant count, the seat and user concerned, their level and charm level, and optional noble
 * info. Nothing is computed here. Every int reads 0 when unset, which is outside both the seatType
 * and the status code sets.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomMicReplayData extends BaseBean {
    private String roomId;
    private int seatType;// 1:ext中 2:房主
    private int status;//1增加 2减少
    private int level;//房主等级
    /**
     * applyCount is stored exactly as given. Nothing in this class changes it when status says the
     * count went up or down.
     */
    private int applyCount;
    private int seatIndex;
    private String uid;
    private String username;
    /**
     * Stays null when absent, so check it before reading its fields.
     */
    private ChatRoomNobleInfo nobleInfo;//贵族头像框 title
    private int charmLevel;

    public ChatRoomMicReplayData() {
    }

    public int getApplyCount() {
        return applyCount;
    }

    public int getCharmLevel() {
        return charmLevel;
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

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getSeatType() {
        return seatType;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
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

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // charmLevel is printed in quotes like a string, e.g. charmLevel='3', while the other ints
        // are printed bare. nobleInfo appears through its own toString, or as null.
        return "ChatRoomMicReplayData{" +
                "roomId='" + roomId + '\'' +
                ", seatType=" + seatType +
                ", level=" + level +
                ", seatIndex=" + seatIndex +
                ", applyCount=" + applyCount +
                ", uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", status=" + status +
                ", nobleInfo=" + nobleInfo +
                ", charmLevel='" + charmLevel + '\'' +
                '}';
    }
}
