/*
 * Holds two int counters, memberCount and popularNum, which default to 0 when unset, unlike the
 * nullable Integer versions in RoomStatisticVo.
 */
package com.caltatia.businessbase.network.bean.chatroom;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RoomStatisticData extends BaseBean {

    private int memberCount;
    private int popularNum;

    public int getMemberCount() {
        return memberCount;
    }

    public int getPopularNum() {
        return popularNum;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setPopularNum(int popularNum) {
        this.popularNum = popularNum;
    }
}
