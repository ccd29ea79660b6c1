/*
 * Turns UserListService calls into StateLiveData updates. Each fetch method wraps one service call
 * in a lambda and passes it, with the caller's StateLiveData, to executeWithFlow from
 * NetRequestHelper. The methods return nothing, so callers read the outcome from the live data
 * they supplied.
 */
package app.api

import android.text.TextUtils
import app.livedata.StateLiveData
import com.alibaba.fastjson.JSONObject
import com.caltatia.businessbase.base.NetRequestHelper
import com.caltatia.businessbase.network.bean.account.BannerInfo
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.lordanor.ReqUserListCategory
import com.caltatia.businessbase.network.bean.lordanor.UserCategoryResponse

class UserListRepository(private val service: UserListService) : NetRequestHelper() {

    suspend fun fetchUserCategoryList(stateLiveData: StateLiveData<List<UserCategoryResponse>>) {
        executeWithFlow(
            { service.getUserCategoryList() },
            stateLiveData
        )
    }

    suspend fun fetchBannerList(
        position: String, roomId: String,
        stateLiveData: StateLiveData<ArrayList<BannerInfo>>) {
        // roomId is only sent when present
        val json = JSONObject().apply {
            put("position", position)
            // For example, position "home" with roomId "" yields the body {"position":"home"},
            // while roomId "12" adds "roomId":"12".
            if (!TextUtils.isEmpty(roomId)) put("roomId", roomId)
        }.toRequestBody()

        executeWithFlow(
            { service.getBannerList(json) },
            stateLiveData
        )
    }

    suspend fun fetchUserClassifyList(category: ReqUserListCategory, stateLiveData: StateLiveData<List<UserMiniPortraitVo>>) {
        executeWithFlow(
            { service.getUserClassifyList(category) },
            stateLiveData
        )
    }

}
