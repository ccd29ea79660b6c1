/*
 * Wraps one ranking result: a list of RankInfo entries plus a separate selfRank entry and an int
 * selfInRanking. Nothing here ties selfRank to any element of rankList, so the two are read
 * independently.
 */
package com.caltatia.businessbase.network.bean.rank;

import com.caltatia.businessbase.network.bean.base.BaseBean;

import java.util.List;

public class RankListBean extends BaseBean{



    private List<RankInfo> rankList;
    private int selfInRanking;

    private RankInfo selfRank;


    public List<RankInfo> getRankList() {
        return rankList;
    }

    public int getSelfInRanking() {
        return selfInRanking;
    }

    public RankInfo getSelfRank() {
        return selfRank;
    }

    public void setRankList(List<RankInfo> rankList) {
        this.rankList = rankList;
    }

    public void setSelfInRanking(int selfInRanking) {
        this.selfInRanking = selfInRanking;
    }

    public void setSelfRank(RankInfo selfRank) {
        this.selfRank = selfRank;
    }
}
