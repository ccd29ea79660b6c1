/*
 * Bundles a room id, a list of VoteData targets and an int type into one request bean with plain
 * accessors.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class ChatRoomVoteRequest extends BaseBean {

     private String roomId;
     private ArrayList<VoteData> targetUsers;
     private int type;

    public String getRoomId() {
        return roomId;
    }

    public ArrayList<VoteData> getTargetUsers() {
        return targetUsers;
    }

    public int getType() {
        return type;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up in this request.
     */
    public void setTargetUsers(ArrayList<VoteData> targetUsers) {
        this.targetUsers = targetUsers;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints all three fields; targetUsers is rendered through the list's own toString, which
     * prints each element in turn.
     */
    @Override
    public String toString() {
        return "ChatRoomVoteRequest{" +
                "roomId='" + roomId + '\'' +
                ", targetUsers=" + targetUsers +
                ", type=" + type +
                '}';
    }
}
