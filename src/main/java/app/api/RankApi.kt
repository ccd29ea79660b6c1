package app.api

import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.rank.RankListBean
import com.caltatia.businessbase.network.bean.rank.RankListRequest
import o0O000O.OooO00o_2
import o0O000O.o000oOoO_2
import o0ooOO.o000000_2

interface RankApi {

    @o000oOoO_2("/api-user/global/ranklist")
    suspend fun getGlobalRankList(@OooO00o_2 requestBody: RankListRequest?): BaseResp<RankListBean>

    @o000oOoO_2("/api-user/room/ranklist/inner")
    suspend fun getRoomRankList(@OooO00o_2 requestBody: RankListRequest?): BaseResp<RankListBean>

    /**
     * Both vote endpoints take an o000000_2 body rather than RankListRequest, and a null body is
     * passed through as given.
     */
    @o000oOoO_2("/api-room/interact/vote/self/rank/list")
    suspend fun getVoteSelfRankList(@OooO00o_2 requestBody: o000000_2?): BaseResp<RankListBean>

    /**
     * The payload is typed Any, so callers get only the BaseResp wrapper.
     */
    @o000oOoO_2("/api-room/interact/vote/clearsign")
    suspend fun clearVoteSign(@OooO00o_2 requestBody: o000000_2?): BaseResp<Any>

}
