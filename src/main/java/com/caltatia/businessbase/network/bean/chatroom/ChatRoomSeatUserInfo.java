/*
 * Holds a room seat occupant's profile and voting data plus client-side seat selection state.
 * Several getters supply defaults: getAvatarSrc and getUid turn null into an empty string, and
 * getWaveColor turns null or empty into white. The seat selection ints start at -1. The list of
 * selected seat numbers starts empty but can be replaced through its setter, null included.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import android.text.TextUtils;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class ChatRoomSeatUserInfo extends BaseBean {

    /**
     * 用户id
     */
    private String uid;

    /**
     * 用户名称
     */
    private String username;

    /**
     * 头像
     */
    private String avatarSrc = "";

    /**
     * 性别
     */
    private int gender;

    private String diamondBalance;

    private String voteNumFormat;

    /**
     * 用户角色
     */
    private int userRole;

    /**
     * 头饰信息
     */
    private String headWearSrc;

    /**
     * 是否在聊天室被封禁聊天 0=否 1=是
     */
    private int isBanMsg;

    /**
     * 票数
     */
    private int voteNum;

    /**
     * 投票状态
     */
    private int voteStatus;

    /**
     * Starts at 0 and is read and written only through the accessor pair just below.
     */
    private int isEachOther = 0;

    public int getIsEachOther() {
        return isEachOther;
    }

    public void setIsEachOther(int isEachOther) {
        this.isEachOther = isEachOther;
    }

    /**
     * 仅供列表选择数据上麦用
     */
    private int selectSeatNo = -1;

    /**
     * Starts at -1, as selectSeatNo does; neither value is checked against a seat range when set.
     */
    private int selectedSeatNo = -1;

    // 红娘上麦，弹屏选中玩家
    private ArrayList<Integer> selectedSeatNos = new ArrayList<>();

    /**
     * 波浪颜色
     */
    private String waveColor;

    /**
     * Returns "" for a null avatar without writing it back, so a null set through setAvatarSrc
     * still prints as null in toString.
     */
    public String getAvatarSrc() {
        return avatarSrc == null ? "" : avatarSrc;
    }

    public String getDiamondBalance() {
        return diamondBalance;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadWearSrc() {
        return headWearSrc;
    }

    public int getIsBanMsg() {
        return isBanMsg;
    }

    public int getSelectSeatNo() {
        return selectSeatNo;
    }

    public int getSelectedSeatNo() {
        return selectedSeatNo;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this bean; after
     * setSelectedSeatNos(null) it returns null.
     */
    public ArrayList<Integer> getSelectedSeatNos() {
        return selectedSeatNos;
    }

    public void setSelectedSeatNos(ArrayList<Integer> mList) {
        this.selectedSeatNos = mList;
    }

    /**
     * Writes "" into uid on a null read, so the field itself changes on the first call.
     */
    public String getUid() {
        if (uid == null) {
            uid = "";
        }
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

    /**
     * The formatted vote text is stored apart from the int voteNum; setting one does not update
     * the other.
     */
    public String getVoteNumFormat() {
        return voteNumFormat;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    /**
     * TextUtils.isEmpty covers both null and "", and the result is stored: after setWaveColor("")
     * the first get returns #FFFFFF and keeps it.
     */
    public String getWaveColor() {
        if (TextUtils.isEmpty(waveColor)) {
            waveColor = "#FFFFFF";
        }
        return waveColor;
    }

    public void setAvatarSrc(String avatarSrc) {
        this.avatarSrc = avatarSrc;
    }

    public void setDiamondBalance(String diamondBalance) {
        this.diamondBalance = diamondBalance;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadWearSrc(String headWearSrc) {
        this.headWearSrc = headWearSrc;
    }

    public void setIsBanMsg(int isBanMsg) {
        this.isBanMsg = isBanMsg;
    }

    public void setSelectSeatNo(int selectSeatNo) {
        this.selectSeatNo = selectSeatNo;
    }

    public void setSelectedSeatNo(int selectedSeatNo) {
        this.selectedSeatNo = selectedSeatNo;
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
        // Reads uid and waveColor directly, so their nulls show until the getters run. gender,
        // diamondBalance, voteNumFormat, isEachOther and the seat selection fields are omitted.
        return "ChatRoomSeatUserInfo{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", avatarSrc='" + avatarSrc + '\'' +
                ", userRole=" + userRole +
                ", headWearSrc='" + headWearSrc + '\'' +
                ", waveColor='" + waveColor + '\'' +
                ", isBanMsg=" + isBanMsg +
                ", voteNum=" + voteNum +
                ", voteStatus=" + voteStatus +
                '}';
    }
}
