/*
 * Bundles the editable settings of one room, keyed by roomId, for an edit request: the
 * message-blocking type, category id, cover source, name, notice and welcome text. Every field is
 * a String with a matching getter and setter and no validation, so any field left unset reads
 * null.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 编辑房间信息
 */
public class EditRoomInfoRequest extends BaseBean {
    /**
     * 屏蔽消息类型
     */
    private String banMsgType;

    /**
     * 分类Id
     */
    private String classifyId;

    /**
     * 房间封面
     */
    private String coverSrc;

    /**
     * 房间Id
     */
    private String roomId;

    /**
     * 房间名称
     */
    private String roomName;

    /**
     * 房间公告
     */
    private String roomNotice;

    /**
     * 欢迎语
     */
    private String welcomeWords;

    /**
     * banMsgType is held as one String, so whatever form the blocked types take passes through
     * unchanged and is not checked here.
     */
    public String getBanMsgType() {
        return banMsgType;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getCoverSrc() {
        return coverSrc;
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

    public String getWelcomeWords() {
        return welcomeWords;
    }

    public void setBanMsgType(String banMsgType) {
        this.banMsgType = banMsgType;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    /**
     * roomId names the room the other fields apply to, and nothing here checks that it has been
     * set.
     */
    public void setRoomId(String roomId) {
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
