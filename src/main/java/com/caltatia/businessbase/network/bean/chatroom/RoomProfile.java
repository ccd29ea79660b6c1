/*
 * Room profile holding identity, the RTC and RTM channel IDs, display text, cover and background,
 * type and classification, open and password flags, the owner, and an overall audit state plus
 * five per-field audit entries. It is a plain holder with no logic. Each getter returns the stored
 * reference and each setter replaces it. RoomProfileVo carries a similar set but uses String IDs,
 * AuditStatePojo audits and tokens, so the two are not interchangeable without mapping each field.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.AuditStateInfo;
import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo;

//直播间资料
public class RoomProfile extends BaseBean {


    /**
     * roomId : 6
     * rtcChannelId : c_3syq5i3etb
     * rtmChannelId : r_3syq5i3etb
     * roomName : eeee
     * roomNotice : ssss
     * welcomeWords : wwwww
     * typeId : 2
     * typeName : 其他
     * isOpen : 0
     * roomClassifyVo : {"typeId":"1","labelId":"1","labelName":"吧唧","labelDesc":"吧唧描述","coverSrc":"qqqqqq"}
     * ownerId : 103
     * auditState : 2
     * auditName : {"content":"eeee...","failDesc":"","limitLength":30,"state":0}
     * auditCover : {"content":"","failDesc":"","limitLength":30,"state":0}
     * auditDesc : {"content":"","failDesc":"","limitLength":30,"state":0}
     * auditNotice : {"content":"ssss...","failDesc":"","limitLength":50,"state":0}
     * auditWelcome : {"content":"wwwww...","failDesc":"","limitLength":64,"state":0}
     */

    private long roomId;
    /**
     * Kept as two separate strings; in the sample above they differ, so each must be read through
     * its own getter.
     */
    private String rtcChannelId;
    private String rtmChannelId;
    private String roomName;
    /**
     * coverSrc and backgroundSrc are not in the sample above and stay null until set.
     */
    private String coverSrc;
    private String backgroundSrc;
    private String roomNotice;
    private String welcomeWords;
    /**
     * typeId, isOpen, auditState and isPwd are boxed Integers, so each is null when unset, and
     * unboxing a null into an int throws NullPointerException.
     */
    private Integer typeId;
    private String typeName;
    private Integer isOpen;
    private RoomClassifyVo roomClassifyVo;
    /**
     * roomId and ownerId are primitive longs that read 0 when unset, while RoomProfileVo stores
     * both as Strings.
     */
    private long ownerId;
    /**
     * One overall audit state sits next to the five per-field AuditStateInfo entries below;
     * nothing here derives it from them, so it and they are read independently.
     */
    private Integer auditState;
    /**
     * Each audit entry is its own object. There is none for the background image, unlike
     * RoomProfileEditVo, which has auditBackground and no auditDesc.
     */
    private AuditStateInfo auditName;
    private AuditStateInfo auditCover;
    private AuditStateInfo auditDesc;
    private AuditStateInfo auditNotice;
    private AuditStateInfo auditWelcome;

    public AuditStateInfo getAuditCover() {
        return auditCover;
    }

    public AuditStateInfo getAuditDesc() {
        return auditDesc;
    }

    public AuditStateInfo getAuditName() {
        return auditName;
    }

    public AuditStateInfo getAuditNotice() {
        return auditNotice;
    }

    public Integer getAuditState() {
        return auditState;
    }

    public AuditStateInfo getAuditWelcome() {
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

    public String getRoomNotice() {
        return roomNotice;
    }

    public String getRtcChannelId() {
        return rtcChannelId;
    }

    public String getRtmChannelId() {
        return rtmChannelId;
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

    public void setAuditCover(AuditStateInfo auditCover) {
        this.auditCover = auditCover;
    }

    public void setAuditDesc(AuditStateInfo auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setAuditName(AuditStateInfo auditName) {
        this.auditName = auditName;
    }

    public void setAuditNotice(AuditStateInfo auditNotice) {
        this.auditNotice = auditNotice;
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    public void setAuditWelcome(AuditStateInfo auditWelcome) {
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

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setRtcChannelId(String rtcChannelId) {
        this.rtcChannelId = rtcChannelId;
    }

    public void setRtmChannelId(String rtmChannelId) {
        this.rtmChannelId = rtmChannelId;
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
     * Declared after the setters but part of the same bean; like isOpen, it is a boxed Integer
     * that is null until set.
     */
    private Integer isPwd;

    public Integer getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(Integer isPwd) {
        this.isPwd = isPwd;
    }
}
