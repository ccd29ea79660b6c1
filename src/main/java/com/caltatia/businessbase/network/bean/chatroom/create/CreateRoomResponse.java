/*
 * A result of room creation holding the new room's id, owner, name, images, audit and password
 * flags, channel ids and type. The room's classification is nested as a RoomClassifyVo.
 */
package com.caltatia.businessbase.network.bean.chatroom.create;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CreateRoomResponse extends BaseBean {

    private int auditState;
    private String backgroundSrc;
    private String coverSrc;
    /**
     * The password flag is an int, not a boolean, so callers compare it against numbers.
     */
    private int isPwd;
    /**
     * Owner and room ids are longs here, while SetRoomBackgroundRequest takes its room id as a
     * String, so a caller passing this id on must convert it.
     */
    private long ownerId;
    /**
     * This is the same bean type that RoomClassifyTypeBean lists. Room type and type name also
     * appear on RoomClassifyVo, beside the separate typeId and typeName fields of this response.
     */
    private RoomClassifyVo roomClassifyVo;
    private long roomId;
    private String roomName;
    /**
     * Two separate channel ids are returned, one RTC and one RTM, and each is kept as a String.
     */
    private String rtcChannelId;
    private String rtmChannelId;
    private int typeId;
    private String typeName;

    public int getAuditState() {
        return auditState;
    }

    public String getBackgroundSrc() {
        return backgroundSrc;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public int getIsPwd() {
        return isPwd;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public RoomClassifyVo getRoomClassifyVo() {
        return roomClassifyVo;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRtcChannelId() {
        return rtcChannelId;
    }

    public String getRtmChannelId() {
        return rtmChannelId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setBackgroundSrc(String backgroundSrc) {
        this.backgroundSrc = backgroundSrc;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setRoomClassifyVo(RoomClassifyVo roomClassifyVo) {
        this.roomClassifyVo = roomClassifyVo;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRtcChannelId(String rtcChannelId) {
        this.rtcChannelId = rtcChannelId;
    }

    public void setRtmChannelId(String rtmChannelId) {
        this.rtmChannelId = rtmChannelId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
