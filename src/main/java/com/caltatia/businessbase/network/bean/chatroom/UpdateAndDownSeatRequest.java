/*
 * Holds the parameters for a seat action in a room: seat index, target uid, room id, an action
 * type and the giveSeat value. The class only stores them; the meanings of type and giveSeat come
 * from their own comments.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class UpdateAndDownSeatRequest extends BaseBean {
    /**
     * set atter="1" restore_atter = "2"
     */
    private int giveSeat;

    public int getGiveSeat() {
        return giveSeat;
    }

    /**
     * set atter="1" restore_atter = "2"
     */
    public void setGiveSeat(int giveSeat) {
        this.giveSeat = giveSeat;
    }

    /**
     * seatIndex : 1
     * type : 0
     * roomId : 6693574
     */
    private int seatIndex;
    private String targetUid;
    /**
     * Both int fields default to 0 when never set, and 0 already has a meaning for type, so an
     * unset type cannot be told apart from an explicit 0.
     */
    private int type;
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getTargetUid() {
        return targetUid;
    }

    /**
     * 0-锁座，1-解锁
     */
    public int getType() {
        return type;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * 0-锁座，1-解锁
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Prints all five fields, giveSeat last; unset string fields appear as the text null, because
     * string concatenation turns a null reference into that word.
     */
    @Override
    public String toString() {
        return "UpdateAndDownSeatRequest{" +
                "seatIndex=" + seatIndex +
                ", targetUid='" + targetUid + '\'' +
                ", type=" + type +
                ", roomId='" + roomId + '\'' +
                ", giveSeat=" + giveSeat +
                '}';
    }
}
