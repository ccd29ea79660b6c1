/*
 * Fields of a room-share message's data string, filled by name from that JSON in
 * ChatShareImContent.getChatShareImData. It describes one room (id, name, cover, description,
 * notice) plus two user ids.
 */
package com.caltatia.businessbase.chat.customMessage;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * All fields are Strings with plain getters and setters and no validation; any key missing from
 * the JSON leaves its field null.
 */
public class ChatShareImData extends BaseBean {
    private String targetUid;
    /**
     * 房间Id
     */
    private String roomId;
    /**
     * 来源用户Id
     */
    private String fromUid;
    /**
     * 房间图像地址
     */
    private String coverSrc;
    /**
     * 房间描述
     */
    private String roomDesc;
    /**
     * 房间名称
     */
    private String roomName;

    /**
     * 房间公告
     */
    private String roomNotice;

    public String getTargetUid() {
        return targetUid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getFromUid() {
        return fromUid;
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

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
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

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }
}
