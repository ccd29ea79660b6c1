/*
 * Describes one user found by a match lookup: id, name, avatar, current room, birthday, gender and
 * match rate. Every field is text except gender, and each value is returned exactly as it was set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class MatchFindUserBean extends BaseBean{

    /**
     * uid and curRoomId are strings here, while some other beans in this package hold ids as long
     * or int, so passing ids between them needs a conversion.
     */
    private String uid;
    private String username;
    private String avatarSrc;
    private String curRoomId;
    private String birthday;
    /**
     * A boxed Integer, so an absent gender stays null instead of 0; assigning a null value to an
     * int throws NullPointerException.
     */
    private Integer gender;
    /**
     * The match rate is kept as text, so any numeric use needs parsing by the caller.
     */
    private String matchRate;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCurRoomId() {
        return curRoomId;
    }

    public Integer getGender() {
        return gender;
    }

    public String getMatchRate() {
        return matchRate;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurRoomId(String curRoomId) {
        this.curRoomId = curRoomId;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setMatchRate(String matchRate) {
        this.matchRate = matchRate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
