/*
 * Wraps the endpoints of CallApi for call, price, gift and user-portrait data, each as a suspend
 * function that returns nothing itself. Each method builds any request object first, then passes
 * executeWithFlow, inherited from NetRequestHelper, a lambda around a single service call together
 * with the caller's StateLiveData. Results and states reach the caller only through that
 * StateLiveData. The repository keeps no state of its own beyond the injected service.
 */
package app.api

import com.alibaba.fastjson.JSONObject
import com.caltatia.businessbase.base.NetRequestHelper
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.call.ApplyChatResponse
import com.caltatia.businessbase.network.bean.call.GetServicePriceResponse
import com.caltatia.businessbase.network.bean.call.ReqApplyChatParam
import com.caltatia.businessbase.network.bean.call.ReqCallRecIdParam
import com.caltatia.businessbase.network.bean.call.ReqTargetUidParam
import com.caltatia.businessbase.network.bean.chat.ReqGiftListData
import com.caltatia.businessbase.network.bean.chat.ReqListPage
import com.caltatia.businessbase.network.bean.mine.CallChatPriceBean
import com.caltatia.businessbase.network.bean.mine.CallListBean
import com.caltatia.businessbase.network.bean.mine.ReqUserDetailInfo
import com.caltatia.businessbase.network.bean.mine.UserChatRestrictResponse
import com.caltatia.businessbase.network.bean.system.GiftListBean
import com.caltatia.businessbase.network.bean.system.SendGiftRequest
import com.caltatia.businessbase.network.bean.system.SendGiftResponse
import app.livedata.StateLiveData

/**
 * The service is the only field, so several calls may run at once through one repository without
 * touching each other here.
 */
class CallRepository(private val service: CallApi) : NetRequestHelper() {

    suspend fun getUserChatRestrict(targetUid: String, stateLiveData: StateLiveData<UserChatRestrictResponse>) {
        executeWithFlow({ service.getChatRestrictInfo(ReqTargetUidParam(targetUid)) }, stateLiveData)
    }

    /**
     * pageNum and pageSize go unchanged into ReqListPage, with no range check here.
     */
    suspend fun getCallList(
        pageNum: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<ArrayList<CallListBean>>
    ) {
        executeWithFlow(
            { service.getCallList(ReqListPage(pageNum, pageSize)) }, stateLiveData
        )
    }
    suspend fun getCallChatPrices(
        type: String,
        stateLiveData: StateLiveData<ArrayList<CallChatPriceBean>>
    ) {
        // The body is built once before executeWithFlow, outside the lambda, so the lambda only
        // makes the request; e.g. type "video" becomes a JSON body with one key, type.
        val params = JSONObject().apply {
            put("type", type)
        }.toRequestBody()
        executeWithFlow(
            { service.getChatPrice(params) }, stateLiveData
        )
    }

    /**
     * Takes the same paging and result type as getCallList, but reads from getMissedCallList.
     */
    suspend fun getCallHistory(
        pageNum: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<ArrayList<CallListBean>>
    ) {
        executeWithFlow(
            { service.getMissedCallList(ReqListPage(pageNum, pageSize)) }, stateLiveData
        )
    }

    suspend fun applyChat(params: ReqApplyChatParam, stateLiveData: StateLiveData<ApplyChatResponse>) {
        executeWithFlow({ service.applyChat(params) }, stateLiveData)
    }

    suspend fun getServicePrice(params: ReqTargetUidParam, stateLiveData: StateLiveData<GetServicePriceResponse>) {
        executeWithFlow({ service.getCallPrice(params) }, stateLiveData)
    }

    // 获取礼物列表
    suspend fun getGiftList(stateLiveData: StateLiveData<ArrayList<GiftListBean>>) {
        executeWithFlow({ service.getGiftPackList() }, stateLiveData)
    }
    /**
     * 获取用户聊天状态
     */
    suspend fun getCallStatus(targetUid: String, stateLiveData: StateLiveData<Int>) {
        // Unlike getUserChatRestrict, the target uid is sent in a raw JSON body rather than a
        // ReqTargetUidParam, and the result is a bare Int.
        val params = JSONObject().apply {
            put("targetUid", targetUid)
        }.toRequestBody()
        executeWithFlow({ service.getRelation(params) }, stateLiveData)
    }

    /**
     * 发送礼物
     */
    suspend fun sendGift(request: SendGiftRequest, stateLiveData: StateLiveData<SendGiftResponse>) {
        executeWithFlow({ service.sendGift(request) }, stateLiveData)
    }

    suspend fun getGiftsByFilter(data: ReqGiftListData, stateLiveData: StateLiveData<ArrayList<GiftListBean>>) {
        executeWithFlow({ service.getGiftList(data) }, stateLiveData)
    }

    /**
     * Sends the record id through service.stopCall, and the result type is left as Any, so callers
     * must cast what they receive.
     */
    suspend fun getCallRecord(data: ReqCallRecIdParam, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.stopCall(data) }, stateLiveData)
    }

    suspend fun getUserPortrait(userId: String, stateLiveData: StateLiveData<UserMiniPortraitVo>) {
        // The user id is wrapped in ReqUserDetailInfo before the lambda is built, so the lambda
        // only captures it.
        val info = ReqUserDetailInfo(userId)
        executeWithFlow({ service.getPortrait(info) }, stateLiveData)
    }

}
