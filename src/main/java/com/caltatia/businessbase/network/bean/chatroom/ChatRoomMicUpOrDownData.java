/*
 * Describes a user getting on or off a seat in a room: the seat and user identity, role codes,
 * display data (avatar, head wear, wave color, noble info), the vote count and vote state, a
 * balance, and why the user left. It is a flat holder with accessors only. Every int defaults to 0
 * when unset, so codes that start at 1, such as userRole and status, read as no value, while
 * leaveState, optUserRole and isKickout read as their listed 0 meaning. The class never checks
 * that fields agree with each other, for example leaveState against status.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomMicUpOrDownData extends BaseBean {
    private String roomId;
    private String uid;
    private int seatIndex;
    private String avatarSrc;
    /**
     * The listed roles start at 1, so an unset userRole of 0 matches no role.
     */
    private int userRole;//1普通用户 2房主 3ext用户
    private String username;
    private int status;//reason == 1 加入 2 离开
    /**
     * diamondBalance is kept as a String, so it is not parsed or added up here; convert it before
     * doing any arithmetic.
     */
    private String diamondBalance;
    private int leaveState;// 0未操作 1下麦 2踢人 3离开房间
    private int charmLevel;//音符标识
    private ChatRoomNobleInfo nobleInfo;//贵族头像框 title
    private String headWearSrc;
    /**
     * Being an int, a missing applyCount reads 0, the same as an explicit zero.
     */
    private int applyCount;//ext在线的时候applyCount属性需要带过来。mic/down接口只会返回一个applyCount属性，type为2或者3的时候返回
    /**
     * voteNum holds the number and voteNumFormat holds a separate display string. Nothing keeps
     * the two in step, so setting one does not update the other.
     */
    private int voteNum;
    private String voteNumFormat;
    /**
     * Only 3 and 4 are listed, so the unset default 0 matches neither vote state.
     */
    private int voteStatus;//点赞状态：4=已经赞 3=未赞
    private int level;
    private int optUserRole;//当前登录用户角色是否是管理员0 不是1 是
    /**
     * waveColor is stored as raw text and is not checked for any color format.
     */
    private String waveColor;
    /**
     * Only 0 is given a meaning, so test for 0 rather than for a specific nonzero value.
     */
    private int isKickout;//是否被踢出房间 0 没有，

    public ChatRoomMicUpOrDownData() {
    }

    public int getApplyCount() {
        return applyCount;
    }

    public String getAvatarSrc() {
        return avatarSrc;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getDiamondBalance() {
        return diamondBalance;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    public int getIsKickout() {
        return isKickout;
    }

    public int getLeaveState() {
        return leaveState;
    }

    public int getLevel() {
        return level;
    }

    public ChatRoomNobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public int getOptUserRole() {
        return optUserRole;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public int getUserRole() {
        return userRole;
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

    public String getWaveColor() {
        return waveColor;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setDiamondBalance(String diamondBalance) {
        this.diamondBalance = diamondBalance;
    }

    public void setHeadWearSrc(String headWearSrc) {
        this.headWearSrc = headWearSrc;
    }

    public void setIsKickout(int isKickout) {
        this.isKickout = isKickout;
    }

    public void setLeaveState(int leaveState) {
        this.leaveState = leaveState;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNobleInfo(ChatRoomNobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setOptUserRole(int optUserRole) {
        this.optUserRole = optUserRole;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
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


    public void setWaveColor(String waveColor) {
        this.waveColor = waveColor;
    }

    @Override
    public String toString() {
        // toString prints all twenty fields, but starts with isKickout and nobleInfo rather than
        // following the declaration order. nobleInfo is printed through its own toString, or as
        // null. charmLevel is quoted like a string, e.g. charmLevel='2'.
        return "ChatRoomMicUpOrDownData{" +
                "isKickout=" + isKickout +
                ", nobleInfo=" + nobleInfo +
                ", level=" + level +
                ", applyCount=" + applyCount +
                ", voteNum=" + voteNum +
                ", voteNumFormat='" + voteNumFormat + '\'' +
                ", voteStatus=" + voteStatus +
                ", headWearSrc='" + headWearSrc + '\'' +
                ", roomId='" + roomId + '\'' +
                ", optUserRole=" + optUserRole +
                ", uid='" + uid + '\'' +
                ", waveColor='" + waveColor + '\'' +
                ", seatIndex=" + seatIndex +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", userRole=" + userRole +
                ", username='" + username + '\'' +
                ", status=" + status +
                ", diamondBalance='" + diamondBalance + '\'' +
                ", leaveState=" + leaveState +
                ", charmLevel='" + charmLevel + '\'' +
                '}';
    }
}
