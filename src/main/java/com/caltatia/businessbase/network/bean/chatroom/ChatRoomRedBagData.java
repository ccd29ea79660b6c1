/*
 * Describes the state of one red packet in a room: room id, grab flag, receive type, id, type and
 * the list of users who received it. Only getReceiveUsers adds behaviour, creating and storing an
 * empty list when none is held; the other members pass values straight through.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class ChatRoomRedBagData extends BaseBean {

    /**
     * 房间号
     */
    private String roomId;

    /**
     * 是否可领取
     */
    private int isGrab;

    /**
     * 红包领取类型
     */
    private int receiveType;

    /**
     * 红包id
     */
    private String redBagId;

    /**
     * 领取红包的用户
     */
    private ArrayList<ChatRoomRedBagUserData> receiveUsers;

    /**
     * 红包类型
     */
    private int type;

    public int getIsGrab() {
        return isGrab;
    }

    public int getReceiveType() {
        return receiveType;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty ArrayList and stored, so items
     * a caller adds to the returned list stay in this bean.
     */
    public ArrayList<ChatRoomRedBagUserData> getReceiveUsers() {
        if (receiveUsers == null) {
            receiveUsers = new ArrayList<>();
        }
        return receiveUsers;
    }

    public String getRedBagId() {
        return redBagId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public void setIsGrab(int isGrab) {
        this.isGrab = isGrab;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * Stores the given reference, null included; the next getReceiveUsers call then swaps a null
     * for an empty list.
     */
    public void setReceiveUsers(ArrayList<ChatRoomRedBagUserData> receiveUsers) {
        this.receiveUsers = receiveUsers;
    }

    public void setRedBagId(String redBagId) {
        this.redBagId = redBagId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Reads receiveUsers directly, so it prints null until getReceiveUsers has run once and []
        // after that.
        return "ChatRoomRedBagData{" +
                "roomId='" + roomId + '\'' +
                ", receiveUsers=" + receiveUsers +
                ", type=" + type +
                ", redBagId=" + redBagId +
                ", receiveType=" + receiveType +
                ", isGrab=" + isGrab +
                '}';
    }
}
