/*
 * Carries the parameters for sending a red bag: room id, count, type, receive type, a list of
 * receiver uids and a diamond amount. Unlike the other request classes here, it does not extend
 * BaseBean. toString prints all six fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import java.util.ArrayList;

public class SendRedBagRequest {

    private String roomId;
    /**
     * count, type and receiveType are ints that default to 0 when never set.
     */
    private int count;
    private int type;
    private int receiveType;
    /**
     * The receiver list is stored as passed and returned as the same object, so later edits to it
     * change this request; it is null until set.
     */
    private ArrayList<String> receiveUids;
    /**
     * diamond is a string, so it is never parsed or range-checked here.
     */
    private String diamond;


    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public int getCount() {
        return count;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public ArrayList<String> getReceiveUids() {
        return receiveUids;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setReceiveUids(ArrayList<String> receiveUids) {
        this.receiveUids = receiveUids;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SendRedBagRequest{" +
                "roomId='" + roomId + '\'' +
                ", diamond='" + diamond + '\'' +
                ", count=" + count +
                ", type=" + type +
                ", receiveUids=" + receiveUids +
                ", receiveType=" + receiveType +
                '}';
    }
}
