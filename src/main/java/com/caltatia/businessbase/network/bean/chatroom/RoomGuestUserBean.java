/*
 * Guest user entry for a room, holding the room id, user id, avatar, voice clip source and voice
 * tag name.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomGuestUserBean extends BaseBean {

    private String roomId;
    private String uid;
    private String userAvatarSrc;
    private String userVoiceSrc;
    private String userVoiceTagName;

    /**
     * Starts every field as an empty string rather than null, so the getters return empty text
     * until set. The setters still store whatever they receive, including null.
     */
    public RoomGuestUserBean() {
        roomId = "";
        uid = "";
        userAvatarSrc = "";
        userVoiceSrc= "";
        userVoiceTagName = "";
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUid() {
        return uid;
    }

    public String getUserAvatarSrc() {
        return userAvatarSrc;
    }

    public String getUserVoiceSrc() {
        return userVoiceSrc;
    }

    public String getUserVoiceTagName() {
        return userVoiceTagName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserAvatarSrc(String userAvatarSrc) {
        this.userAvatarSrc = userAvatarSrc;
    }

    public void setUserVoiceSrc(String userVoiceSrc) {
        this.userVoiceSrc = userVoiceSrc;
    }

    public void setUserVoiceTagName(String userVoiceTagName) {
        this.userVoiceTagName = userVoiceTagName;
    }
}
