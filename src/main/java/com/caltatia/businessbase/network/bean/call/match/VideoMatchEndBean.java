/*
 * Holds the data of an ended video match: the other party's uid, name and avatar, an effect
 * duration and a score. It is a plain BaseBean property holder with no logic.
 */
package com.caltatia.businessbase.network.bean.call.match;

import com.caltatia.businessbase.network.bean.base.BaseBean;

/**
 * 视频匹配模块
 * 响应 - 视频匹配结束
 */
public class VideoMatchEndBean extends BaseBean {

    private String avatarSrc;

    /**
     * This is a primitive int, so an unset duration reads as 0. The score beside it is a String
     * and is not parsed here.
     */
    private int effectDuration;

    private String score;

    private String uid;

    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getEffectDuration() {
        return effectDuration;
    }

    public String getScore() {
        return score;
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

    public void setEffectDuration(int effectDuration) {
        this.effectDuration = effectDuration;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
