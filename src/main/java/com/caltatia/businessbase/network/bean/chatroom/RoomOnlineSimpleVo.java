/*
 * Minimal user entry with avatar, ID and name, the element type of the mic and online lists in
 * RoomMiniInfoVo.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomOnlineSimpleVo extends BaseBean {

    private String avatarSrc;
    /**
     * Boxed Long, so it can be null; compare with equals, not ==, since two equal Long values may
     * be different objects.
     */
    private Long uid;
    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public Long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
