/*
 * Collects the editable parts of a room's information: its ID, cover, name, notice, welcome words,
 * message-ban mode and classification. It does not extend BaseBean, and every field is null until
 * set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

public class ChatRoomUpdateChatRoomInfoData {

    /**
     * 房间ID
     */
    private String roomId;

    /**
     * 房间封面
     */
    private String coverSrc;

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
     * 禁言模式
     */
    private String banMsgType;

    /**
     * 房间分类
     */
    private RoomClassifyData roomClassify;

    /**
     * banMsgType is a String here, while ChatRoomSettingInfo holds the same setting as an int, so
     * moving a value between the two needs an explicit conversion.
     */
    public String getBanMsgType() {
        return banMsgType;
    }

    public String getCoverSrc() {
        return coverSrc;
    }

    /**
     * Returns the nested RoomClassifyData object itself, so changes made through it also change
     * this bean.
     */
    public RoomClassifyData getRoomClassify() {
        return roomClassify;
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

    public void setCoverSrc(String coverSrc) {
        this.coverSrc = coverSrc;
    }

    public void setRoomClassify(RoomClassifyData roomClassify) {
        this.roomClassify = roomClassify;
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

    public void setWelcomeWords(String welcomeWords) {
        this.welcomeWords = welcomeWords;
    }

    @Override
    public String toString() {
        // roomClassify is printed through its own toString, and a null one prints as null without
        // quotes.
        return "ChatRoomUpdateChatRoomInfoData{" +
                "roomId='" + roomId + '\'' +
                ", coverSrc='" + coverSrc + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomNotice='" + roomNotice + '\'' +
                ", welcomeWords='" + welcomeWords + '\'' +
                ", banMsgType='" + banMsgType + '\'' +
                ", roomClassify=" + roomClassify +
                '}';
    }
}
