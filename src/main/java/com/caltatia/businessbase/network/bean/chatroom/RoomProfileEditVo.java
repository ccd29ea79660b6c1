/*
 * Editable room data: name, notice, welcome words, cover and background, a message-ban type, a
 * classification, and one AuditStatePojo per editable field. It only holds values. Getters return
 * the stored references and setters replace them.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo;

//房间编辑信息
public class RoomProfileEditVo extends BaseBean {

    /**
     * Five audit entries cover background, cover, name, notice and welcome. Compared with
     * RoomProfileVo, this class has auditBackground but no auditDesc and no overall auditState.
     */
    private AuditStatePojo auditBackground;
    private AuditStatePojo auditCover;
    private AuditStatePojo auditName;
    private AuditStatePojo auditNotice;
    private AuditStatePojo auditWelcome;
    /**
     * backgroundSrc and coverSrc each sit beside an audit entry (auditBackground, auditCover), but
     * they are separate fields that no code here keeps in step.
     */
    private String backgroundSrc;
    /**
     * Primitive int, so it reads 0 until set; the class gives its values no meaning.
     */
    private int banMsgType;
    private String coverSrc;

    /**
     * This accessor pair sits above its field, roomClassify, which is declared just below; it is
     * the only classification field in this class.
     */
    public RoomClassifyVo getRoomClassify() {
        return roomClassify;
    }

    public void setRoomClassify(RoomClassifyVo roomClassify) {
        this.roomClassify = roomClassify;
    }

    private RoomClassifyVo roomClassify;
    /**
     * A primitive long here, unlike the String roomId of RoomProfileVo, so a value moved between
     * them needs converting.
     */
    private long roomId;
    private String roomName;
    private String roomNotice;
    private String welcomeWords;

    public AuditStatePojo getAuditBackground() {
        return auditBackground;
    }

    public AuditStatePojo getAuditCover() {
        return auditCover;
    }

    public AuditStatePojo getAuditName() {
        return auditName;
    }

    public AuditStatePojo getAuditNotice() {
        return auditNotice;
    }

    public AuditStatePojo getAuditWelcome() {
        return auditWelcome;
    }

    public String getBackgroundSrc() {
        return backgroundSrc;
    }

    public int getBanMsgType() {
        return banMsgType;
    }

    public String getCoverSrc() {
        return coverSrc;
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

    public String getWelcomeWords() {
        return welcomeWords;
    }

    public void setAuditBackground(AuditStatePojo auditBackground) {
        this.auditBackground = auditBackground;
    }

    public void setAuditCover(AuditStatePojo auditCover) {
        this.auditCover = auditCover;
    }

    public void setAuditName(AuditStatePojo auditName) {
        this.auditName = auditName;
    }

    public void setAuditNotice(AuditStatePojo auditNotice) {
        this.auditNotice = auditNotice;
    }

    public void setAuditWelcome(AuditStatePojo auditWelcome) {
        this.auditWelcome = auditWelcome;
    }

    public void setBackgroundSrc(String backgroundSrc) {
        this.backgroundSrc = backgroundSrc;
    }

    public void setBanMsgType(int banMsgType) {
        this.banMsgType = banMsgType;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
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

    public void setWelcomeWords(String welcomeWords) {
        this.welcomeWords = welcomeWords;
    }
}
