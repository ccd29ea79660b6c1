/*
 * A request body for creating a room with a classify id, name, description, cover, room type and
 * optional background id. The fields are filled through setters and read back through getters.
 */
package com.caltatia.businessbase.network.bean.chatroom.create;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CreateRoomRequest extends BaseBean {

    /**
     * The background id is the only boxed field, so it alone can be left null when no background
     * is chosen. The int fields read 0 when never set.
     */
    private Integer bgId;
    private int classifyId;
    private String coverSrc;
    private String roomDesc;
    private String roomName;
    private int roomType;
    
    public Integer getBgId() {
        return bgId;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setBgId(Integer bgId) {
        this.bgId = bgId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
