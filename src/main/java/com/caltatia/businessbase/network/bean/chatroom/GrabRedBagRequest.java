/*
 * Names which red envelope to open in which room, as two String ids. It does not extend BaseBean,
 * and its toString prints both ids.
 */
package com.caltatia.businessbase.network.bean.chatroom;

public class GrabRedBagRequest {

    /**
     * 房间ID
     */
    private String roomId;

    /**
     * 红包ID
     */
    private String redBagId;

    /**
     * Neither id is checked, so an unset one reads null.
     */
    public String getRedBagId() {
        return redBagId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRedBagId(String redBagId) {
        this.redBagId = redBagId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        return "GrabRedBagRequest{" +
                "roomId='" + roomId + '\'' +
                ", redBagId='" + redBagId + '\'' +
                '}';
    }
}
