/*
 * Carries a room id and two strings for its hot value, realHotNum and realHotNumStr, set
 * independently through plain accessors and printed by toString.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

// 房间热度值变化通知
public class ChatRoomHotValueChangeData extends BaseBean {

    private String roomId;
    /**
     * realHotNum is held as a String, so comparing or summing values needs parsing first, and
     * nothing keeps it in step with realHotNumStr.
     */
    private String realHotNum;
    private String realHotNumStr;

    public String getRealHotNum() {
        return realHotNum;
    }

    public String getRealHotNumStr() {
        return realHotNumStr;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRealHotNum(String realHotNum) {
        this.realHotNum = realHotNum;
    }

    public void setRealHotNumStr(String realHotNumStr) {
        this.realHotNumStr = realHotNumStr;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        return "ChatRoomHotValueChangeData{" +
                "roomId='" + roomId + '\'' +
                ", realHotNum='" + realHotNum + '\'' +
                ", realHotNumStr='" + realHotNumStr + '\'' +
                '}';
    }
}
