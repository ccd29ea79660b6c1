/*
 * Request body for one page of a room's seat queue, built by setting the room id, page number and
 * page size.
 */
package com.caltatia.businessbase.network.bean.chatroom;

/**
 * Body of info/user/wait/list: one page of the room's seat queue.
 */
public class ChatRoomWaitSeatRequest {
    private String roomId;
    /**
     * Both page fields start at 0, not at BasicPageRequest's 1 and 20, so callers set them.
     */
    private int pageNo;
    private int pageSize;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
