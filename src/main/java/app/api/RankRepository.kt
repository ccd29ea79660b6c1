/*
 * Routes each rank and vote request from RankApi through executeWithFlow, handing it the service
 * call as a suspend lambda together with the caller's StateLiveData. The two global and room rank
 * methods forward a RankListRequest unchanged, while the two vote methods first build a JSON body
 * from roomId and targetUid.
 */
package app.api

import com.alibaba.fastjson.JSONObject
import com.caltatia.businessbase.base.NetRequestHelper
import com.caltatia.businessbase.network.bean.rank.RankListBean
import com.caltatia.businessbase.network.bean.rank.RankListRequest
import app.livedata.StateLiveData

/**
 * 排行榜
 */
class RankRepository(private val service: RankApi) : NetRequestHelper() {

    suspend fun loadGlobalRank(rankListRequest: RankListRequest, stateLiveData: StateLiveData<RankListBean>) =
            executeWithFlow({ service.getGlobalRankList(rankListRequest) }, stateLiveData)


    /**
     * Unlike loadGlobalRank, this accepts a null request, which reaches getRoomRankList as is.
     */
    suspend fun loadRoomRank(
            rankListRequest: RankListRequest?,
            stateLiveData: StateLiveData<RankListBean>
    ) = executeWithFlow({ service.getRoomRankList(rankListRequest) }, stateLiveData)


    /**
     * Sends the same two-field body that loadVoteRank builds, but the response is typed Any.
     */
    suspend fun clearVote(roomId: String, targetUid: String, stateLiveData: StateLiveData<Any>) {
        val json = JSONObject()
        json["roomId"] = roomId
        json["targetUid"] = targetUid
        executeWithFlow({ service.clearVoteSign(json.toRequestBody()) }, stateLiveData)
    }

    suspend fun loadVoteRank(roomId: String, targetUid: String, stateLiveData: StateLiveData<RankListBean>) {
        val json = JSONObject()
        json["roomId"] = roomId
        json["targetUid"] = targetUid
        executeWithFlow({ service.getVoteSelfRankList(json.toRequestBody()) }, stateLiveData)
    }


}
