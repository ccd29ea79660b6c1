/*
 * Carries a seat request for a chat room: a room id, a seat index and an int operation code, all
 * set and read through plain accessors without validation.
 */
package com.caltatia.businessbase.network.bean.chatroom;

public class ApplyChatRoomSeatRequest {
    private String roomId;
    private int seatIndex;
    /**
     * Both ints start at 0 until set, and any value the caller stores is passed on unchanged.
     */
    private int operation;
    
    public int getOperation() {
        return operation;
    }
    
    public String getRoomId() {
        return roomId;
    }
    
    public int getSeatIndex() {
        return seatIndex;
    }
    
    public void setOperation(int operation) {
        this.operation = operation;
    }
    
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    
    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }
    
    @Override
    public String toString() {
        return "ApplyChatRoomSeatRequest{" +
                "roomId='" + roomId + '\'' +
                ", seatIndex=" + seatIndex +
                ", operation=" + operation +
                '}';
    }
}
