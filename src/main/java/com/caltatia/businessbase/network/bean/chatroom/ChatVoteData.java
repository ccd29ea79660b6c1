/*
 * Carries one vote-tally entry for a chat-room seat: the voted user's uid and nickname, the seat
 * index, the raw vote count with a preformatted text form of it, and an int flag for whether the
 * current role may vote. Fields are private, with one getter and one setter each and no checks, so
 * the int fields read 0 and the String fields read null until they are set.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatVoteData extends BaseBean {
    /**
     * 被投票用户uid
     */
    private String uid;

    /**
     * 票数
     */
    private int voteNum;

    /**
     * 座位id
     */
    private int seatIndex;

    /**
     * 被投票用户昵称
     */
    private String username;

    /**
     * 格式化的多少票
     */
    private String voteNumFormat;

    /**
     * 当前角色是否能投票
     */
    private int voteStatus;

    public int getSeatIndex() {
        return seatIndex;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public String getVoteNumFormat() {
        return voteNumFormat;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public void setVoteNumFormat(String voteNumFormat) {
        this.voteNumFormat = voteNumFormat;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }

    /**
     * The text form shows only uid, voteNum, seatIndex and username; voteNumFormat and voteStatus
     * are left out of it.
     */
    @Override
    public String toString() {
        return "ChatVoteData{" +
                "uid='" + uid + '\'' +
                ", voteNum=" + voteNum +
                ", seatIndex=" + seatIndex +
                ", username='" + username + '\'' +
                '}';
    }
}
