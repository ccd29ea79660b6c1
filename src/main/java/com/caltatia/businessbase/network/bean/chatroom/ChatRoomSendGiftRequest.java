/*
 * Carries the parameters of a gift-sending call in a chat room: the room, the gift and how many,
 * the list of recipient user IDs, and int flags for whether the gift comes from the pack and
 * whether it goes to all mics. It is a plain mutable holder with no checks, so each value is
 * whatever the caller last set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import java.util.ArrayList;

public class ChatRoomSendGiftRequest {

    /* ------基本信息 开始------ */
    private String roomId;
    private long giftId;
    private int giftNum;
    private ArrayList<String> toUserList;
    private int isFromPack;
    private int allMic;
    /**
     * group starts as an empty string rather than null, and groupState starts at 0. toString
     * prints neither of them, so log output won't show them.
     */
    private String group = "";
    private int groupState = 0;

    public int getAllMic() {
        return allMic;
    }

    public long getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGroup() {
        return group;
    }

    public int getGroupState() {
        return groupState;
    }

    public int getIsFromPack() {
        return isFromPack;
    }

    public String getRoomId() {
        return roomId;
    }

    public ArrayList<String> getToUserList() {
        return toUserList;
    }

    public void setAllMic(int allMic) {
        this.allMic = allMic;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

    public void setIsFromPack(int isFromPack) {
        this.isFromPack = isFromPack;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * request and through getToUserList.
     */
    public void setToUserList(ArrayList<String> toUserList) {
        this.toUserList = toUserList;
    }

    /* ------基本信息 结束------ */


    @Override
    public String toString() {
        return "ChatRoomSendGiftRequest{" +
                "roomId='" + roomId + '\'' +
                ", giftId=" + giftId +
                ", giftNum=" + giftNum +
                ", toUserList=" + toUserList +
                ", isFromPack=" + isFromPack +
                ", allMic=" + allMic +
                '}';
    }
}
