/*
 * Response for recommended rooms that bundles banners, shown rooms, regular recommended rooms, a
 * ranking list, menu entries, a party room id and love-show entries. Each list is held by
 * reference exactly as set and is null if never set, so callers check before iterating. showList
 * and roomList share the RoomMiniInfoVo element type but are kept apart.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.BannerInfo;
import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class RecommendRoomResponse extends BaseBean {

    private List<BannerInfo> bannerList;
    private List<RoomMiniInfoVo> showList;
    private List<RoomMiniInfoVo> roomList;//正常推荐的房间
    /**
     * Ranking entries are plain strings, unlike the structured room lists.
     */
    private List<String> rankList;//房间排行榜
    private List<RecommendMenuInfo> menuList;//菜单入口
    /**
     * A primitive long, so an absent party room reads as 0 rather than null.
     */
    private long partyRoomId;//派对房间
    private List<LoveShowBean> loveShowList;//心愿墙信息

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public List<LoveShowBean> getLoveShowList() {
        return loveShowList;
    }

    public List<RecommendMenuInfo> getMenuList() {
        return menuList;
    }

    public long getPartyRoomId() {
        return partyRoomId;
    }

    public List<String> getRankList() {
        return rankList;
    }

    public List<RoomMiniInfoVo> getRoomList() {
        return roomList;
    }

    public List<RoomMiniInfoVo> getShowList() {
        return showList;
    }

    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setLoveShowList(List<LoveShowBean> loveShowList) {
        this.loveShowList = loveShowList;
    }

    public void setMenuList(List<RecommendMenuInfo> menuList) {
        this.menuList = menuList;
    }

    public void setPartyRoomId(long partyRoomId) {
        this.partyRoomId = partyRoomId;
    }

    public void setRankList(List<String> rankList) {
        this.rankList = rankList;
    }

    public void setRoomList(List<RoomMiniInfoVo> roomList) {
        this.roomList = roomList;
    }

    public void setShowList(List<RoomMiniInfoVo> showList) {
        this.showList = showList;
    }
}
