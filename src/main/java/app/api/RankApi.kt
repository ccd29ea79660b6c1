package app.api

import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.rank.RankListBean
import com.caltatia.businessbase.network.bean.rank.RankListRequest
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface RankApi {

    @POST("/api-user/global/ranklist")
    suspend fun getGlobalRankList(@Body requestBody: RankListRequest?): BaseResp<RankListBean>

    @POST("/api-user/room/ranklist/inner")
    suspend fun getRoomRankList(@Body requestBody: RankListRequest?): BaseResp<RankListBean>

    /**
     * Both vote endpoints take an RequestBody body rather than RankListRequest, and a null body is
     * passed through as given.
     */
    @POST("/api-room/interact/vote/self/rank/list")
    suspend fun getVoteSelfRankList(@Body requestBody: RequestBody?): BaseResp<RankListBean>

    /**
     * The payload is typed Any, so callers get only the BaseResp wrapper.
     */
    @POST("/api-room/interact/vote/clearsign")
    suspend fun clearVoteSign(@Body requestBody: RequestBody?): BaseResp<Any>

}
