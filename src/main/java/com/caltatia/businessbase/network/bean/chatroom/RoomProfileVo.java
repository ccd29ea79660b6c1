/*
 * Full room profile: owner details, room ID and code, password, RTC and RTM channel IDs with their
 * tokens, a hold type, display text and images, classification, type, open flag, and an overall
 * audit state with five per-field audit entries. Apart from toString, which builds a one-line text
 * from a subset of the fields, it is a plain holder. The owner and room IDs here are Strings,
 * unlike RoomProfile, which stores both as longs.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo;

public class RoomProfileVo extends BaseBean {


    /**
     * ownerUsername and ownerAvatarSrc sit beside ownerId; RoomProfile has only the ID.
     */
    private String ownerId;
    private String ownerUsername;
    private String ownerAvatarSrc;
    private String roomId;
    /**
     * Each channel ID has its own token field (rtcToken, rtmToken). They are set independently, so
     * nothing here ensures a token matches its channel.
     */
    private String rtcChannelId;
    private String rtcToken;
    /**
     * Primitive int that reads 0 until set; the class gives its values no meaning.
     */
    private int roomHoldType;

    private String rtmChannelId;
    private String rtmToken;

    /**
     * roomCode and pwd are plain Strings, null until set.
     */
    private String roomCode;
    private String pwd;


    private String roomName;
    private String coverSrc;
    private String backgroundSrc;
    private String roomNotice;
    private String welcomeWords;
    /**
     * Only the roomClassify field exists here, read through getRoomClassify, while RoomProfile
     * uses roomClassifyVo.
     */
    private RoomClassifyVo roomClassify;
    /**
     * typeId, isOpen and auditState are boxed Integers: each is null until set, and unboxing a
     * null throws NullPointerException.
     */
    private Integer typeId;
    private String typeName;
    private Integer isOpen;

    /**
     * An overall state beside the per-field entries; no code here computes it from them.
     */
    private Integer auditState;
    /**
     * Five AuditStatePojo entries, including auditDesc but no background entry, while
     * RoomProfileEditVo has auditBackground instead of auditDesc.
     */
    private AuditStatePojo auditName;
    private AuditStatePojo auditCover;
    private AuditStatePojo auditDesc;
    private AuditStatePojo auditNotice;
    private AuditStatePojo auditWelcome;

    public AuditStatePojo getAuditCover() {
        return auditCover;
    }

    public AuditStatePojo getAuditDesc() {
        return auditDesc;
    }

    public AuditStatePojo getAuditName() {
        return auditName;
    }

    public AuditStatePojo getAuditNotice() {
        return auditNotice;
    }

    public Integer getAuditState() {
        return auditState;
    }

    public AuditStatePojo getAuditWelcome() {
        return auditWelcome;
    }

    public String getBackgroundSrc() {
        return backgroundSrc;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public String getOwnerAvatarSrc() {
        return ownerAvatarSrc;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerUsername() {
        return ownerUsername;
    }

    public String getPwd() {
        return pwd;
    }

    public RoomClassifyVo getRoomClassify() {
        return roomClassify;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public int getRoomHoldType() {
        return roomHoldType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public String getRtcChannelId() {
        return rtcChannelId;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public String getRtmChannelId() {
        return rtmChannelId;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWelcomeWords() {
        return welcomeWords;
    }

    public void setAuditCover(AuditStatePojo auditCover) {
        this.auditCover = auditCover;
    }

    public void setAuditDesc(AuditStatePojo auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setAuditName(AuditStatePojo auditName) {
        this.auditName = auditName;
    }

    public void setAuditNotice(AuditStatePojo auditNotice) {
        this.auditNotice = auditNotice;
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    public void setAuditWelcome(AuditStatePojo auditWelcome) {
        this.auditWelcome = auditWelcome;
    }

    public void setBackgroundSrc(String backgroundSrc) {
        this.backgroundSrc = backgroundSrc;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public void setOwnerAvatarSrc(String ownerAvatarSrc) {
        this.ownerAvatarSrc = ownerAvatarSrc;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerUsername(String ownerUsername) {
        this.ownerUsername = ownerUsername;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRoomClassify(RoomClassifyVo roomClassify) {
        this.roomClassify = roomClassify;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomHoldType(int roomHoldType) {
        this.roomHoldType = roomHoldType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setRtcChannelId(String rtcChannelId) {
        this.rtcChannelId = rtcChannelId;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public void setRtmChannelId(String rtmChannelId) {
        this.rtmChannelId = rtmChannelId;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWelcomeWords(String welcomeWords) {
        this.welcomeWords = welcomeWords;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as null, and quoted fields
     * get single quotes. For example, roomId "6" with rtcChannelId unset gives
     * RoomProfileVo{roomId=6, rtcChannelId='null', ...}. Audit entries print through their own
     * toString. rtcToken, rtmToken, roomCode, roomHoldType, roomClassify, ownerUsername and
     * ownerAvatarSrc are left out, so a new field shows up here only if it is added to this
     * method.
     */
    @Override
    public String toString() {
        return "RoomProfileVo{" +
                "roomId=" + roomId +
                ", rtcChannelId='" + rtcChannelId + '\'' +
                ", rtmChannelId='" + rtmChannelId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", coverSrc='" + coverSrc + '\'' +
                ", backgroundSrc='" + backgroundSrc + '\'' +
                ", roomNotice='" + roomNotice + '\'' +
                ", welcomeWords='" + welcomeWords + '\'' +
                ", typeId=" + typeId +
                ", typeName='" + typeName + '\'' +
                ", pwd='" + pwd + '\'' +
                ", isOpen=" + isOpen +
                ", ownerId=" + ownerId +
                ", auditState=" + auditState +
                ", auditName=" + auditName +
                ", auditCover=" + auditCover +
                ", auditDesc=" + auditDesc +
                ", auditNotice=" + auditNotice +
                ", auditWelcome=" + auditWelcome +
                '}';
    }
}
