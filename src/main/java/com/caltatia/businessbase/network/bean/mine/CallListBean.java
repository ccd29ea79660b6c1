/*
 * Holds one call-list entry as plain fields with getters and setters; no method computes or checks
 * anything.
 */
package com.caltatia.businessbase.network.bean.mine;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class CallListBean extends BaseBean {

    /**
     * 头像
     */
    private String avatarSrc;
    /**
     * 发起通话时间
     */
    private Long callTime;
    /**
     * 通话类型
     */
    private Integer callType;
    /**
     * 通话时长
     */
    private int effectDuration;
    /**
     * 是否在线
     */
    private Integer isOnline;
    /**
     * 关闭类型
     */
    private Integer stopCause;
    /**
     * 对方id
     */
    private String uid;
    /**
     * 对方昵称
     */
    private String username;

    public String getAvatarSrc() {
        return avatarSrc;
    }

    /**
     * Boxed, so it stays null when unset and this getter returns that null; assigning the result
     * to a long unboxes it and throws NullPointerException.
     */
    public Long getCallTime() {
        return callTime;
    }

    public Integer getCallType() {
        return callType;
    }

    /**
     * The only primitive field here: it reads 0 when unset, so a missing duration cannot be told
     * apart from a zero-length call.
     */
    public int getEffectDuration() {
        return effectDuration;
    }

    /**
     * callType, isOnline and stopCause are Integer too, so comparing one of them with an int
     * unboxes it and throws when the value is null.
     */
    public Integer getIsOnline() {
        return isOnline;
    }

    public Integer getStopCause() {
        return stopCause;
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

    public void setCallTime(Long callTime) {
        this.callTime = callTime;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setEffectDuration(int effectDuration) {
        this.effectDuration = effectDuration;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public void setStopCause(Integer stopCause) {
        this.stopCause = stopCause;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
