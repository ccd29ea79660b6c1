/*
 * Describes the user who holds the throne seat: uid, nickname, avatar, gender and the diamonds
 * given to the throne. Accessors are plain with no checks, and no toString is defined.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class KingSeatResponse extends BaseBean {

    /**
     * 用户UID
     */
    private String uid;

    /**
     * 用户昵称
     */
    private String username;

    /**
     * 送给王座的钻石数
     */
    private int throneDiamond;

    /**
     * 用户头像信息
     */
    private String avatarSrc;

    /**
     * 用户性别
     */
    private int gender;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getGender() {
        return gender;
    }

    /**
     * throneDiamond and gender are ints, unlike the String diamond fields of the red envelope
     * beans, so they read 0 when unset and need no parsing.
     */
    public int getThroneDiamond() {
        return throneDiamond;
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

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setThroneDiamond(int throneDiamond) {
        this.throneDiamond = throneDiamond;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
