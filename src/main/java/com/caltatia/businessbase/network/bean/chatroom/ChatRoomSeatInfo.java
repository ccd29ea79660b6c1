/*
 * Describes one seat in a room: its type, index, number, music flag, seat and speech ban flags, a
 * selection flag and a leave state. All accessors are direct, and the only non-zero default is
 * leaveState, which starts at -1.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomSeatInfo extends BaseBean {

    /**
     * 座位类型
     */
    private int seatType;

    /**
     * 麦位序号
     */
    private int seatIndex;

    /**
     * 音乐麦位
     */
    private int isMusic;

    /**
     * 是否禁麦
     */
    private int isBanSeat;

    /**
     * 是否禁言
     */
    private int isBanSpeak;

    /**
     * 麦位编号
     */
    private int seatNo;

    /**
     * 选中状态
     */
    private boolean isChoiceClick;

    /**
     * 离开状态, 默认 -1
     */
    private int leaveState = -1;

    public int getIsBanSeat() {
        return isBanSeat;
    }

    public int getIsBanSpeak() {
        return isBanSpeak;
    }

    public int getIsMusic() {
        return isMusic;
    }

    /**
     * Returns -1 until setLeaveState is called, so callers can tell an untouched seat from one
     * whose state was set to 0.
     */
    public int getLeaveState() {
        return leaveState;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public int getSeatType() {
        return seatType;
    }

    /**
     * The getter and setter use the property name choiceClick, while the field itself is named
     * isChoiceClick.
     */
    public boolean isChoiceClick() {
        return isChoiceClick;
    }

    public void setChoiceClick(boolean choiceClick) {
        isChoiceClick = choiceClick;
    }

    public void setIsBanSeat(int isBanSeat) {
        this.isBanSeat = isBanSeat;
    }

    public void setIsBanSpeak(int isBanSpeak) {
        this.isBanSpeak = isBanSpeak;
    }

    public void setIsMusic(int isMusic) {
        this.isMusic = isMusic;
    }

    public void setLeaveState(int leaveState) {
        this.leaveState = leaveState;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    @Override
    public String toString() {
        // Prints only type, index, music and the two ban flags; seatNo, the selection flag and
        // leaveState are left out.
        return "ChatRoomSeatInfo{" +
                "seatType=" + seatType +
                ", seatIndex=" + seatIndex +
                ", isMusic=" + isMusic +
                ", isBanSeat=" + isBanSeat +
                ", isBanSpeak=" + isBanSpeak +
                '}';
    }



}
