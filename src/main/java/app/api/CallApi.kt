package app.api

import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.base.BaseResp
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
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

/**
 * Every method is a suspend function, so it must be called from a coroutine. Each returns a
 * non-null BaseResp, as NetRequestHelper.executeWithFlow takes it. getChatRestrictInfo,
 * getRelation and getGiftList also accept a null body. getMissedCallList and getCallList take the
 * same ReqListPage and return the same CallListBean list, differing only in path.
 */
interface CallApi {

    /**
     * 获取礼物列表
     */
    @POST("/api-user/gift/pack/list")
    suspend fun getGiftPackList(): BaseResp<ArrayList<GiftListBean>>


    /**
     * 发送礼物
     */
    @POST("/api-user/gift/outroom/send")
    suspend fun sendGift(@Body sendGiftRequest: SendGiftRequest): BaseResp<SendGiftResponse>

    /**
     * 获取通话价格
     */
    @POST("/api-chat/call/price/get")
    suspend fun getCallPrice(@Body body: ReqTargetUidParam): BaseResp<GetServicePriceResponse>

    /**
     * 获取未接通话记录
     */
    @POST("/api-chat/call/missed/list")
    suspend fun getMissedCallList(@Body body: ReqListPage): BaseResp<ArrayList<CallListBean>>


    /**
     * 检查聊天限制
     */
    @POST("/api-chat/chat/restrict/info")
    suspend fun getChatRestrictInfo(@Body body: ReqTargetUidParam?): BaseResp<UserChatRestrictResponse>

    /**
     * 查询用户关系
     */
    @POST("/api-user/relation/get")
    suspend fun getRelation(@Body body: RequestBody?): BaseResp<Int>


    /**
     * 结束通话
     */
    @POST("/api-chat/call/stop")
    suspend fun stopCall(@Body body: ReqCallRecIdParam): BaseResp<Any>


    //信息费用获取接口
    @POST("/api-chat/chat/price")
    suspend fun getChatPrice(@Body body: RequestBody): BaseResp<ArrayList<CallChatPriceBean>>

    //通话列表
    @POST("/api-chat/call/list")
    suspend fun getCallList(@Body body: ReqListPage): BaseResp<ArrayList<CallListBean>>

    //申请通话接口
    @POST("/api-chat/call/apply")
    suspend fun applyChat(@Body reqApplyChatParam: ReqApplyChatParam): BaseResp<ApplyChatResponse>


    //用户详情
    @POST("/api-user/info/portrait/get")
    suspend fun getPortrait(@Body reqUserDetailInfo: ReqUserDetailInfo): BaseResp<UserMiniPortraitVo>

    /**
     * 礼物列表
     */
    @POST("/api-user/conf/gift/list")
    suspend fun getGiftList(@Body body: ReqGiftListData?): BaseResp<ArrayList<GiftListBean>>
}
