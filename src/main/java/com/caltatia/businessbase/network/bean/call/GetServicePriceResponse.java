/*
 * Holds audio, video and chat prices and three enable flags as ints, plus a call type and the
 * other user's uid, avatar, name, city, age and gender. Accessors only store and return values.
 * toString reports just the two call prices, the uid, the avatar, the name and the call type.
 */
package com.caltatia.businessbase.network.bean.call;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class GetServicePriceResponse extends BaseBean {
    private int audioPrice;
    private int videoPrice;
    /**
     * uid is a long here, while every other bean in this package with a uid keeps it as a String,
     * so values must be converted when moving between them.
     */
    private long uid;
    private String avatarSrc;
    private String username;
    private int callType;
    private int chatPrice;
    private String city;
    /**
     * age is a String here, while gender is an int and the other call beans keep age as a number,
     * so moving it between beans needs a conversion, not a plain assignment.
     */
    private String age;
    private int gender;
    /**
     * The enable flags are plain ints with no range check, so any value set is returned unchanged
     * and reads 0 until set.
     */
    private int enableAudio;
    private int enableVideo;
    private int enableChatCost;

    public String getAge() {
        return age;
    }

    public int getAudioPrice() {
        return audioPrice;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCallType() {
        return callType;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public String getCity() {
        return city;
    }

    public int getEnableAudio() {
        return enableAudio;
    }

    public int getEnableChatCost() {
        return enableChatCost;
    }

    public int getEnableVideo() {
        return enableVideo;
    }

    public int getGender() {
        return gender;
    }

    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAudioPrice(int audioPrice) {
        this.audioPrice = audioPrice;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEnableAudio(int enableAudio) {
        this.enableAudio = enableAudio;
    }

    public void setEnableChatCost(int enableChatCost) {
        this.enableChatCost = enableChatCost;
    }

    public void setEnableVideo(int enableVideo) {
        this.enableVideo = enableVideo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    @Override
    public String toString() {
        // chatPrice, city, age, gender and the three enable flags are not printed, so a log line
        // built from this will not show them.
        return "GetServicePriceResponse{" +
                "audioPrice=" + audioPrice +
                ", videoPrice=" + videoPrice +
                ", uid=" + uid +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", username='" + username + '\'' +
                ", callType=" + callType +
                '}';
    }
}
