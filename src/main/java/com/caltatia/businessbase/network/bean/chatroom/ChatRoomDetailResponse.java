/*
 * Collects the parts of a room detail response: a game card, a daily-task completion value, the
 * logged-in user's info, the clan, org and scene objects, and the list of seat entries. The
 * getters hand back the stored references, including the seat list itself, so a caller that edits
 * the list changes this response's contents. toString prints the scene, my info, seats, clan and
 * the daily-task value.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.ArrayList;

public class ChatRoomDetailResponse extends BaseBean {

    private UserGameCardVo gameCardVo;
    /**
     * An int that defaults to 0 when unset; the class attaches no meaning to particular values.
     */
    private int isDailyTaskComplete;
    private ChatRoomUserInfo myInfo;            // 登录人信息
    private RoomClanVo roomClanVo;              // 房间公会信息
    private RoomOrgVo roomOrgVo;
    private RoomSceneVo roomSceneVo;            // 基础数据
    /**
     * Declared as ArrayList rather than List, so setSeatInfos accepts only ArrayList instances;
     * the field stays null until set, so check it before iterating.
     */
    private ArrayList<RoomSeatVo> seatInfos;    // 麦位信息

    public UserGameCardVo getGameCardVo() {
        return gameCardVo;
    }

    public int getIsDailyTaskComplete() {
        return isDailyTaskComplete;
    }

    public ChatRoomUserInfo getMyInfo() {
        return myInfo;
    }

    public RoomClanVo getRoomClanVo() {
        return roomClanVo;
    }

    public RoomOrgVo getRoomOrgVo() {
        return roomOrgVo;
    }

    public RoomSceneVo getRoomSceneVo() {
        return roomSceneVo;
    }

    public ArrayList<RoomSeatVo> getSeatInfos() {
        return seatInfos;
    }

    public void setGameCardVo(UserGameCardVo gameCardVo) {
        this.gameCardVo = gameCardVo;
    }

    public void setIsDailyTaskComplete(int isDailyTaskComplete) {
        this.isDailyTaskComplete = isDailyTaskComplete;
    }

    public void setMyInfo(ChatRoomUserInfo myInfo) {
        this.myInfo = myInfo;
    }

    public void setRoomClanVo(RoomClanVo roomClanVo) {
        this.roomClanVo = roomClanVo;
    }

    public void setRoomOrgVo(RoomOrgVo roomOrgVo) {
        this.roomOrgVo = roomOrgVo;
    }

    public void setRoomSceneVo(RoomSceneVo roomSceneVo) {
        this.roomSceneVo = roomSceneVo;
    }

    public void setSeatInfos(ArrayList<RoomSeatVo> seatInfos) {
        this.seatInfos = seatInfos;
    }

    @Override
    public String toString() {
        return "ChatRoomDetailResponse{" +
                "roomSceneVo=" + roomSceneVo +
                ", myInfo=" + myInfo +
                ", seatInfos=" + seatInfos +
                ", roomClanVo=" + roomClanVo +
                ", isDailyTaskComplete=" + isDailyTaskComplete +
                '}';
    }
}
