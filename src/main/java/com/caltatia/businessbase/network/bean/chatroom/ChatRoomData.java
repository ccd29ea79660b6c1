/*
 * Bundles a room's top-level data into five parts: two UserAvatarVo values for the compere and the
 * owner, a RoomProfile, a RoomStatisticData and a recommendation value. Each part is stored and
 * returned by reference through plain accessors.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class ChatRoomData extends BaseBean {

    private UserAvatarVo compere;     // 主持人信息
    /**
     * Boxed Integer rather than int, so it is null when never set; unboxing it straight into an
     * int would then throw a NullPointerException.
     */
    private Integer isRecommend;      // 是否推荐
    private UserAvatarVo owner;       // 房主信息
    private RoomProfile profile;      // 信息
    private RoomStatisticData statistic;   // 统计

    public UserAvatarVo getCompere() {
        return compere;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public UserAvatarVo getOwner() {
        return owner;
    }

    public RoomProfile getProfile() {
        return profile;
    }

    public RoomStatisticData getStatistic() {
        return statistic;
    }

    public void setCompere(UserAvatarVo compere) {
        this.compere = compere;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setOwner(UserAvatarVo owner) {
        this.owner = owner;
    }

    public void setProfile(RoomProfile profile) {
        this.profile = profile;
    }

    public void setStatistic(RoomStatisticData statistic) {
        this.statistic = statistic;
    }
}
