/*
 * Groups the lists for a chat room index: banners, two rank lists of plain strings, and room
 * categories. Each getter returns the stored list itself, and each setter stores the list it is
 * given. A list that was never set reads as null, not as an empty list, so callers must check
 * before iterating.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.account.BannerInfo;
import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class ChatRoomIndexResponse extends BaseBean {

    private List<BannerInfo> bannerList;
    /**
     * Both rank lists hold bare strings, one per entry. Their format is not parsed or checked
     * anywhere in this class.
     */
    private List<String> charmRank;
    private List<String> contributionRank;
    private List<ChatRoomCategoryResponse> roomCatList;

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public List<String> getCharmRank() {
        return charmRank;
    }

    public List<String> getContributionRank() {
        return contributionRank;
    }

    public List<ChatRoomCategoryResponse> getRoomCatList() {
        return roomCatList;
    }

    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCharmRank(List<String> charmRank) {
        this.charmRank = charmRank;
    }

    public void setContributionRank(List<String> contributionRank) {
        this.contributionRank = contributionRank;
    }

    public void setRoomCatList(List<ChatRoomCategoryResponse> roomCatList) {
        this.roomCatList = roomCatList;
    }
}
