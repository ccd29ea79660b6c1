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
import retrofit2.http.Body as OooO00o_2
import retrofit2.http.POST as o000oOoO_2
import okhttp3.RequestBody as o000000_2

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
    @o000oOoO_2("/api-user/gift/pack/list")
    suspend fun getGiftPackList(): BaseResp<ArrayList<GiftListBean>>


    /**
     * 发送礼物
     */
    @o000oOoO_2("/api-user/gift/outroom/send")
    suspend fun sendGift(@OooO00o_2 sendGiftRequest: SendGiftRequest): BaseResp<SendGiftResponse>

    /**
     * 获取通话价格
     */
    @o000oOoO_2("/api-chat/call/price/get")
    suspend fun getCallPrice(@OooO00o_2 body: ReqTargetUidParam): BaseResp<GetServicePriceResponse>

    /**
     * 获取未接通话记录
     */
    @o000oOoO_2("/api-chat/call/missed/list")
    suspend fun getMissedCallList(@OooO00o_2 body: ReqListPage): BaseResp<ArrayList<CallListBean>>


    /**
     * 检查聊天限制
     */
    @o000oOoO_2("/api-chat/chat/restrict/info")
    suspend fun getChatRestrictInfo(@OooO00o_2 body: ReqTargetUidParam?): BaseResp<UserChatRestrictResponse>

    /**
     * 查询用户关系
     */
    @o000oOoO_2("/api-user/relation/get")
    suspend fun getRelation(@OooO00o_2 body: o000000_2?): BaseResp<Int>


    /**
     * 结束通话
     */
    @o000oOoO_2("/api-chat/call/stop")
    suspend fun stopCall(@OooO00o_2 body: ReqCallRecIdParam): BaseResp<Any>


    //信息费用获取接口
    @o000oOoO_2("/api-chat/chat/price")
    suspend fun getChatPrice(@OooO00o_2 body: o000000_2): BaseResp<ArrayList<CallChatPriceBean>>

    //通话列表
    @o000oOoO_2("/api-chat/call/list")
    suspend fun getCallList(@OooO00o_2 body: ReqListPage): BaseResp<ArrayList<CallListBean>>

    //申请通话接口
    @o000oOoO_2("/api-chat/call/apply")
    suspend fun applyChat(@OooO00o_2 reqApplyChatParam: ReqApplyChatParam): BaseResp<ApplyChatResponse>


    //用户详情
    @o000oOoO_2("/api-user/info/portrait/get")
    suspend fun getPortrait(@OooO00o_2 reqUserDetailInfo: ReqUserDetailInfo): BaseResp<UserMiniPortraitVo>

    /**
     * 礼物列表
     */
    @o000oOoO_2("/api-user/conf/gift/list")
    suspend fun getGiftList(@OooO00o_2 body: ReqGiftListData?): BaseResp<ArrayList<GiftListBean>>
}
