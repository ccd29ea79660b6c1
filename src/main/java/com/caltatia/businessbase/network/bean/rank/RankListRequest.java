/*
 * Holds the three query values for a rank list request.
 */
package com.caltatia.businessbase.network.bean.rank;

import com.caltatia.businessbase.network.bean.base.BaseBean;

public class RankListRequest  extends BaseBean{


    private String rankCode;
    private String roomId;
    private int rankPeriodType;

    public String getRankCode() {
        return rankCode;
    }

    public int getRankPeriodType() {
        return rankPeriodType;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Two setters return this for chaining, but setRoomId returns void. A chain such as new
     * RankListRequest().setRankCode(code).setRankPeriodType(type) must therefore end before
     * setRoomId, or set it in a separate statement.
     */
    public RankListRequest setRankCode(String rankCode) {
        this.rankCode = rankCode;
        return this;
    }

    public RankListRequest setRankPeriodType(int rankPeriodType) {
        this.rankPeriodType = rankPeriodType;
        return this;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
