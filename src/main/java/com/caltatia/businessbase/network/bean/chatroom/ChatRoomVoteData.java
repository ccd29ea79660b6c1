/*
 * Holds a room's vote state as a list of entries, an int status and a stop message, with plain
 * accessors and a non-null fallback for the message.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class ChatRoomVoteData extends BaseBean {

    private ArrayList<ChatVoteData> voteArr;
    private String roomId;
    private int status;
    private String stopVoteInfo;

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces a null message with "" and stores it, so callers always get a non-null string, and
     * toString afterwards shows '' instead of null. A non-null value, whether empty or filled, is
     * returned unchanged.
     */
    public String getStopVoteInfo() {
        if(stopVoteInfo == null) {
            stopVoteInfo = "";
        }
        return stopVoteInfo;
    }

    /**
     * May return null, since voteArr has no default. The list is returned by reference, not
     * copied.
     */
    public ArrayList<ChatVoteData> getVoteArr() {
        return voteArr;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStopVoteInfo(String stopVoteInfo) {
        this.stopVoteInfo = stopVoteInfo;
    }

    public void setVoteArr(ArrayList<ChatVoteData> voteArr) {
        this.voteArr = voteArr;
    }

    @Override
    public String toString() {
        return "ChatRoomVoteData{" +
                "roomId='" + roomId + '\'' +
                ", status=" + status +
                ", stopVoteInfo='" + stopVoteInfo + '\'' +
                ", voteArr=" + voteArr +
                '}';
    }
}
