/*
 * Describes one vote candidate: identity, seat, raw vote count, a status and a preformatted count
 * string. Each value is set independently through its own setter.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomVoteUser extends BaseBean {

    private String avatarSrc;
    private String username;
    private String targetUid;
    private int seatIndex; //麦位
    /**
     * Kept as a long, so counts above the int limit of 2147483647 still fit.
     */
    private long voteNum;
    private int voteStatus;
    /**
     * Nothing here derives this from voteNum. Changing voteNum leaves the formatted text as it was
     * until setVoteNumFormat is also called.
     */
    private String voteNumFormat; // 已格式化的票数

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getUsername() {
        return username;
    }

    public long getVoteNum() {
        return voteNum;
    }

    public String getVoteNumFormat() {
        return voteNumFormat;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVoteNum(long voteNum) {
        this.voteNum = voteNum;
    }

    public void setVoteNumFormat(String voteNumFormat) {
        this.voteNumFormat = voteNumFormat;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    /**
     * Leaves out voteNumFormat, and prints the fields in its own order rather than declaration
     * order.
     */
    @Override
    public String toString() {
        return "ChatRoomVoteUser{" +
                "avatarSrc='" + avatarSrc + '\'' +
                ", username='" + username + '\'' +
                ", voteStatus=" + voteStatus +
                ", targetUid='" + targetUid + '\'' +
                ", voteNum=" + voteNum +
                ", seatIndex=" + seatIndex +
                '}';
    }
}
