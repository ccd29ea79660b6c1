/*
 * Groups three room lists returned together, each a list of RoomMiniInfoVo: followed rooms,
 * recommended rooms and visited rooms.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class FollowRoomListResponse extends BaseBean {
    /**
     * attentionList : []
     * recommendList : []
     * visitList : []
     */
    private List<RoomMiniInfoVo> attentionList;
    private List<RoomMiniInfoVo> recommendList;
    private List<RoomMiniInfoVo> visitList;

    /**
     * Each getter hands back the stored list itself, not a copy, so a caller's changes show up in
     * this response; a list that was never set is null, not empty.
     */
    public List<RoomMiniInfoVo> getAttentionList() {
        return attentionList;
    }

    public List<RoomMiniInfoVo> getRecommendList() {
        return recommendList;
    }

    public List<RoomMiniInfoVo> getVisitList() {
        return visitList;
    }

    public void setAttentionList(List<RoomMiniInfoVo> attentionList) {
        this.attentionList = attentionList;
    }

    public void setRecommendList(List<RoomMiniInfoVo> recommendList) {
        this.recommendList = recommendList;
    }

    public void setVisitList(List<RoomMiniInfoVo> visitList) {
        this.visitList = visitList;
    }
}
