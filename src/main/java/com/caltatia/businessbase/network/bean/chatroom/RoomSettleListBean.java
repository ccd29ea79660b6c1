/*
 * Carries one list entry with a user id, a username and an avatar source string, using only
 * getters and setters.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomSettleListBean extends BaseBean {

    /**
     * uid is a boxed Long that is null until set; compare it with equals, because == on Long
     * objects only matches reliably inside the cached range of -128 to 127.
     */
    private Long uid;
    private String username;
    private String avatarSrc;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
