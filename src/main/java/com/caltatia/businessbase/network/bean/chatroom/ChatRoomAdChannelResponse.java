/*
 * Gathers one response's channel data for chat rooms: an int enabledCreateRoom value, a layout
 * type, a long party room id, a list of BannerInfo and a list of RoomClassifyVo. Both lists are
 * stored and returned by reference, so a caller that changes a returned list changes this object's
 * state.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.BannerInfo;
import com.caltatia.businessbase.network.bean.base.BaseBean;
import com.caltatia.businessbase.network.bean.chatroom.create.RoomClassifyVo;

import java.util.List;

public class ChatRoomAdChannelResponse extends BaseBean {
    private int enabledCreateRoom;
    private int layoutType;
    private long partyRoomId;
    /**
     * Stays null until set, and the getter then returns null rather than an empty list, so callers
     * must check it before iterating.
     */
    private List<BannerInfo> bannerList;
    /**
     * Same rule as bannerList: null until set, with no defensive copy on set or get.
     */
    private List<RoomClassifyVo> classifyList;
    
    public List<BannerInfo> getBannerList() {
        return bannerList;
    }
    
    public List<RoomClassifyVo> getClassifyList() {
        return classifyList;
    }
    
    public int getEnabledCreateRoom() {
        return enabledCreateRoom;
    }
    
    public int getLayoutType() {
        return layoutType;
    }
    
    public long getPartyRoomId() {
        return partyRoomId;
    }
    
    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }
    
    public void setClassifyList(List<RoomClassifyVo> classifyList) {
        this.classifyList = classifyList;
    }
    
    public void setEnabledCreateRoom(int enabledCreateRoom) {
        this.enabledCreateRoom = enabledCreateRoom;
    }
    
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
    
    public void setPartyRoomId(long partyRoomId) {
        this.partyRoomId = partyRoomId;
    }
}
