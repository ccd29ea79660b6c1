/*
 * Minimal user summary with avatar source, uid and username, exposed through getters and setters
 * only.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class UserAvatarVo extends BaseBean {

    private String avatarSrc;
    /**
     * Primitive long, so uid is 0 when absent, unlike the String uid in
     * TvWallQueueDataBean.UserInfoBean.
     */
    private long uid;
    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public long getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
