/*
 * Holds the display data for one chat message in a room. It carries the sender's uid, username,
 * role and seat index, the level and charm level, and the image sources for the avatar, bubble
 * background and tags. It also has a text color, an int message type, a game result and a flag set
 * through setAt. Every field is set and read through plain accessors with no checks, so an unset
 * string stays null, an unset int stays 0 and the flag stays false. toString writes the fields in
 * a fixed order for logging.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomChatMessage extends BaseBean {

    private String avatarSrc;
    private String bubbleBgSrc;
    /**
     * charmLevel is kept apart from level and has its own accessors, but toString does not print
     * it, so logged copies of this object will not show it.
     */
    private int charmLevel;
    private int gameResult;
    private int level;
    /**
     * Held as a plain int; nothing in this class checks it or names its values, so callers compare
     * it against whatever codes they define.
     */
    private int messageType;                // 消息类型
    private String nobleTagSrc;
    private String otherTagSrc;
    private int seatIndex;
    private String textColor;
    private String uid;
    private int userRole;
    private String username;
    /**
     * The accessor pair isAt and setAt follows the JavaBeans boolean pattern, so bean-style tools
     * see a property named at, not isAt; keep that in mind if the field or its accessors are
     * renamed.
     */
    private boolean isAt;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBubbleBgSrc() {
        return bubbleBgSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getGameResult() {
        return gameResult;
    }

    public int getLevel() {
        return level;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getNobleTagSrc() {
        return nobleTagSrc;
    }

    public String getOtherTagSrc() {
        return otherTagSrc;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getUid() {
        return uid;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAt() {
        return isAt;
    }

    public void setAt(boolean at) {
        isAt = at;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBubbleBgSrc(String bubbleBgSrc) {
        this.bubbleBgSrc = bubbleBgSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setGameResult(int gameResult) {
        this.gameResult = gameResult;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setNobleTagSrc(String nobleTagSrc) {
        this.nobleTagSrc = nobleTagSrc;
    }

    public void setOtherTagSrc(String otherTagSrc) {
        this.otherTagSrc = otherTagSrc;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "ChatRoomChatMessage{" +
                "avatarSrc='" + avatarSrc + '\'' +
                ", uid='" + uid + '\'' +
                ", nobleTagSrc='" + nobleTagSrc + '\'' +
                ", bubbleBgSrc='" + bubbleBgSrc + '\'' +
                ", userRole=" + userRole +
                ", level=" + level +
                ", seatIndex=" + seatIndex +
                ", username='" + username + '\'' +
                ", otherTagSrc='" + otherTagSrc + '\'' +
                ", isAt=" + isAt +
                ", textColor='" + textColor + '\'' +
                ", messageType=" + messageType +
                ", gameResult=" + gameResult +
                '}';
    }
}
