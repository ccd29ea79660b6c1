/*
 * Describes one guard relation: the guarding user's uid and avatar, the total contribution, the
 * guard grade, and the start and expiry times. Contribution and grade are ints that read 0 when
 * unset, the two times are Strings, and toString prints all six fields.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class GuardInfo extends BaseBean {

    /**
     * 守护用户UID
     */
    private String guarderUid;

    /**
     * 守护用户头像
     */
    private String guarderAvatarSrc;

    /**
     * 总贡献
     */
    private int guardCost;

    /**
     * 守护等级
     */
    private int guardGrade;

    /**
     * 守护时间
     */
    private String startTime;

    /**
     * 过期时间
     */
    private String expireTime;

    /**
     * expireTime and startTime are raw Strings, so checking whether a guard is still active
     * requires parsing them, and this class does no such parsing.
     */
    public String getExpireTime() {
        return expireTime;
    }

    /**
     * guardCost is an int, so it cannot hold a contribution above Integer.MAX_VALUE, and it reads
     * 0 when it was never set.
     */
    public int getGuardCost() {
        return guardCost;
    }

    public int getGuardGrade() {
        return guardGrade;
    }

    public String getGuarderAvatarSrc() {
        return guarderAvatarSrc;
    }

    public String getGuarderUid() {
        return guarderUid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGuardCost(int guardCost) {
        this.guardCost = guardCost;
    }

    public void setGuardGrade(int guardGrade) {
        this.guardGrade = guardGrade;
    }

    public void setGuarderAvatarSrc(String guarderAvatarSrc) {
        this.guarderAvatarSrc = guarderAvatarSrc;
    }

    public void setGuarderUid(String guarderUid) {
        this.guarderUid = guarderUid;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "GuardInfo{" +
                "guarderUid='" + guarderUid + '\'' +
                ", guarderAvatarSrc='" + guarderAvatarSrc + '\'' +
                ", guardCost=" + guardCost +
                ", guardGrade=" + guardGrade +
                ", startTime='" + startTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                '}';
    }
}
