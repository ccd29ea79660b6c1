/*
 * Declares the Retrofit contract for the user, payment and room backends. Each suspend method maps
 * to one POST endpoint, serializes its @Body argument with the converter the Retrofit instance is
 * built with, and decodes the reply into BaseResp with the payload type named in its signature.
 * Methods without a parameter still issue a POST, which Retrofit sends with an empty body. The
 * recharge endpoints form two parallel sets, plain and VIP, each with init, submit and checkstatus
 * paths whose request and response types pair up.
 */
package app.api

import com.caltatia.businessbase.network.bean.GiftPackWorthListBean
import com.caltatia.businessbase.network.bean.account.UserDetailResponse
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.anchor.CredentialsInfoBean
import com.caltatia.businessbase.network.bean.anchor.WithdrawVerifyRequest
import com.caltatia.businessbase.network.bean.base.BaseResp
import com.caltatia.businessbase.network.bean.chatroom.ManageHomeTabsBean
import com.caltatia.businessbase.network.bean.giftHeadLine.GiftHeadLineResponse
import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse
import com.caltatia.businessbase.network.bean.mine.AvatarStateBean
import com.caltatia.businessbase.network.bean.mine.BlockRelationRequest
import com.caltatia.businessbase.network.bean.mine.CertifyActiveBean
import com.caltatia.businessbase.network.bean.mine.CertifyActiveRequest
import com.caltatia.businessbase.network.bean.mine.CertifyCallEnabledRequest
import com.caltatia.businessbase.network.bean.mine.CertifyRealNameRequest
import com.caltatia.businessbase.network.bean.mine.CertifyStatesBean
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.network.bean.mine.EditUserInfoResponse
import com.caltatia.businessbase.network.bean.mine.FollowRequest
import com.caltatia.businessbase.network.bean.mine.InfoPhoneBean
import com.caltatia.businessbase.network.bean.mine.RequestUpdatePhone
import com.caltatia.businessbase.network.bean.mine.InfoSearchBean
import com.caltatia.businessbase.network.bean.mine.MyIncomeBean
import com.caltatia.businessbase.network.bean.mine.MyWalletResponse
import com.caltatia.businessbase.network.bean.mine.PictureSortBean
import com.caltatia.businessbase.network.bean.mine.ProfessionBean
import com.caltatia.businessbase.network.bean.mine.ReportRequest
import com.caltatia.businessbase.network.bean.mine.ReqEditUserSetting
import com.caltatia.businessbase.network.bean.mine.ReqPictureAdd
import com.caltatia.businessbase.network.bean.mine.ReqPictureDelete
import com.caltatia.businessbase.network.bean.mine.ReqProfileVideoAdd
import com.caltatia.businessbase.network.bean.mine.ReqRechargeCheckStatus
import com.caltatia.businessbase.network.bean.mine.ReqRechargeSubmit
import com.caltatia.businessbase.network.bean.mine.ReqRechargeVipCheckStatus
import com.caltatia.businessbase.network.bean.mine.ReqRechargeVipRightsList
import com.caltatia.businessbase.network.bean.mine.ReqRechargeVipSubmit
import com.caltatia.businessbase.network.bean.mine.ReqUserDetailInfo
import com.caltatia.businessbase.network.bean.mine.ReqUserInfoParam
import com.caltatia.businessbase.network.bean.mine.ReqUserSetting
import com.caltatia.businessbase.network.bean.mine.ResRechargeList
import com.caltatia.businessbase.network.bean.mine.ResRechargeVipList
import com.caltatia.businessbase.network.bean.mine.RespCheckStatus
import com.caltatia.businessbase.network.bean.mine.RespRechargeSubmit
import com.caltatia.businessbase.network.bean.mine.RespRechargeVipRightsList
import com.caltatia.businessbase.network.bean.mine.RespRechargeVipSubmit
import com.caltatia.businessbase.network.bean.mine.RespVipCheckStatus
import com.caltatia.businessbase.network.bean.mine.SearchRequest
import com.caltatia.businessbase.network.bean.mine.SettingResponse
import com.caltatia.businessbase.network.bean.mine.SubmitAdviceOrReportBreakDownRequest
import com.caltatia.businessbase.network.bean.mine.UserPicture
import com.caltatia.businessbase.network.bean.mine.UserRelationListResponse
import com.caltatia.businessbase.network.bean.mine.UserRelationRequest
import com.caltatia.businessbase.network.bean.mine.WalletRecordRequest
import com.caltatia.businessbase.network.bean.mine.WalletRecordResponse
import com.caltatia.businessbase.network.bean.system.StsToken

import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.RequestBody

/**
 * Retrofit builds the implementation at runtime through create(). Because every path starts with a
 * slash, it resolves against the host of the base URL and drops any path segment the base URL
 * carries. A non-2xx HTTP status makes a call throw HttpException, and a transport failure throws
 * IOException, so a BaseResp is returned only for 2xx replies.
 */
interface UserApiService {

    /**
     * 校验实名
     */
    @POST("/api-payment/v1/recharge/verify")
    suspend fun verifyRecharge(@Body body: CertifyRealNameRequest): BaseResp<Any>

    /**
     * 职业列表
     */
    @POST("/api-user/profile/profession/list")
    suspend fun getProfessionList(): BaseResp<ArrayList<ProfessionBean>>

    /**
     * 获取设置列表
     */
    @POST("/api-user/setting/list")
    suspend fun getSettingList(@Body body: ReqUserSetting): BaseResp<SettingResponse>

    /**
     * 获取个人信息
     */
    @POST("/api-user/profile/personal/data")
    suspend fun getPersonalData(@Body reqUserInfoParam: ReqUserInfoParam): BaseResp<UserInfoResponse>

    /**
     * Returns BaseResp<Any>, so the payload is left unmapped and callers can rely only on the
     * wrapper; every other method typed BaseResp<Any> behaves the same way.
     */
    @POST("/api-user/certify/call/enabled")
    suspend fun setCertifyCallEnabled(@Body body: CertifyCallEnabledRequest): BaseResp<Any>

    @POST("/api-user/relation/list")
    suspend fun getRelationList(@Body userRelationRequest: UserRelationRequest): BaseResp<UserRelationListResponse>

    /**
     * Reads check-in state as the same CheckInResponse type that actCheckIn returns from
     * /task/checkIn/act, so one model serves both the query and the result of the action.
     */
    @POST("/api-user/task/checkIn/get")
    suspend fun getCheckIn(): BaseResp<CheckInResponse>

    /**
     * Takes no input. The StsToken comes from the /sys/oss path of the user service rather than
     * from a separate storage API.
     */
    @POST("/api-user/sys/oss/stsToken/get")
    suspend fun getStsToken(): BaseResp<StsToken>

    /**
     * First step of the plain recharge set: it takes no input and returns ResRechargeList. The
     * submit and checkstatus calls share its /api-payment/recharge prefix, which lacks the v1
     * segment used by verifyRecharge.
     */
    @POST("/api-payment/recharge/init")
    suspend fun initRecharge(): BaseResp<ResRechargeList>

    /**
     * VIP counterpart of checkRechargeStatus. The parameter is named reqRechargeSubmit, but its
     * type is ReqRechargeVipCheckStatus, and the body is serialized from that type, not from the
     * name.
     */
    @POST("/api-payment/recharge/vip/checkstatus")
    suspend fun checkVipRechargeStatus(@Body reqRechargeSubmit: ReqRechargeVipCheckStatus): BaseResp<RespVipCheckStatus>

    /**
     * Fetches the editable profile from /profile/edit/get; changes go back through editProfile at
     * /profile/edit/act with a different type, EditProfileRequest.
     */
    @POST("/api-user/profile/edit/get")
    suspend fun getProfileEdit(): BaseResp<EditUserInfoResponse>

    /**
     * Returns RespRechargeSubmit, while status is queried separately with a
     * ReqRechargeCheckStatus, so the caller has to carry any identifying data from this reply into
     * that request.
     */
    @POST("/api-payment/recharge/submit")
    suspend fun submitRecharge(@Body reqRechargeSubmit: ReqRechargeSubmit): BaseResp<RespRechargeSubmit>

    @POST("/api-user/certify/active")
    suspend fun activateCertify(@Body body: CertifyActiveRequest): BaseResp<CertifyActiveBean>

    @POST("/api-user/setting/feedback")
    suspend fun submitFeedback(@Body submitAdviceOrReportBreakDownRequest: SubmitAdviceOrReportBreakDownRequest): BaseResp<Any>

    /**
     * The only endpoint here on the /api-room service; the path segment chg1 is sent exactly as
     * written.
     */
    @POST("/api-room/manage/chg1/home/tabs")
    suspend fun getHomeTabs(): BaseResp<ManageHomeTabsBean>

    /**
     * Picture management is split across three endpoints: delete here, add at /profile/pic/add and
     * reorder at /profile/pic/sort. Only add returns data (UserPicture).
     */
    @POST("/api-user/profile/pic/delete")
    suspend fun deletePicture(@Body reqPictureDelete: ReqPictureDelete): BaseResp<Any>

    @POST("/api-payment/recharge/checkstatus")
    suspend fun checkRechargeStatus(@Body reqRechargeCheckStatus: ReqRechargeCheckStatus): BaseResp<RespCheckStatus>

    @POST("/api-user/wallet/myWallet")
    suspend fun getMyWallet(): BaseResp<MyWalletResponse>

    @POST("/api-user/info/search")
    suspend fun searchInfo(@Body requestBody: SearchRequest): BaseResp<InfoSearchBean>

    /**
     * The payload is a bare List rather than a wrapper object, so any paging information must
     * travel inside WalletRecordRequest.
     */
    @POST("/api-user/wallet/record/list")
    suspend fun getWalletRecordList(@Body walletRecordRequest: WalletRecordRequest): BaseResp<List<WalletRecordResponse>>

    @POST("/api-user/relation/follow")
    suspend fun followUser(@Body body: FollowRequest?): BaseResp<Int>

    @POST("/api-payment/recharge/vip/init")
    suspend fun initVipRecharge(): BaseResp<ResRechargeVipList>

    @POST("/api-user/profile/edit/act")
    suspend fun editProfile(@Body editProfileRequest: EditProfileRequest): BaseResp<Any>

    @POST("/api-user/score/income")
    suspend fun getIncome(): BaseResp<MyIncomeBean>

    @POST("/api-user/profile/pic/add")
    suspend fun addPicture(@Body reqPictureAdd: ReqPictureAdd): BaseResp<UserPicture>

    /**
     * Sends the same CertifyRealNameRequest type as verifyRecharge, but to the user service's
     * /certify/realname instead of the payment service's /v1/recharge/verify.
     */
    @POST("/api-user/certify/realname")
    suspend fun submitRealName(@Body body: CertifyRealNameRequest): BaseResp<Any>

    /**
     * Returns an ArrayList, as getProfessionList does, while other list endpoints here declare
     * List.
     */
    @POST("/api-user/vip/rights/list")
    suspend fun getVipRightsList(@Body reqRechargeVipRightsList: ReqRechargeVipRightsList): BaseResp<ArrayList<RespRechargeVipRightsList>>

    @POST("/api-user/profile/pic/sort")
    suspend fun sortPictures(@Body pictureSortBean: PictureSortBean): BaseResp<Any>

    @POST("/api-user/info/phone")
    suspend fun getPhoneInfo(): BaseResp<InfoPhoneBean>

    /**
     * Pairs with getPhoneInfo, which reads the current phone data at /info/phone with no body.
     */
    @POST("/api-user/setting/phone/change")
    suspend fun changePhone(@Body requestUpdatePhone: RequestUpdatePhone): BaseResp<Any>

    /**
     * Takes a JSON RequestBody rather than a typed request bean like the other methods, so no bean
     * defines the fields sent here.
     */
    @POST("/api-user/loveShow/list/beloved")
    suspend fun getBelovedList(@Body requestBody: RequestBody): BaseResp<List<GiftHeadLineResponse>>

    /**
     * Takes no input, so the server identifies the anchor from the request context rather than
     * from a parameter.
     */
    @POST("/api-user/anchor/credentials/info")
    suspend fun getCredentialsInfo(): BaseResp<CredentialsInfoBean>

    @POST("/api-user/relation/doBlock")
    suspend fun blockUser(@Body blockRelationRequest: BlockRelationRequest): BaseResp<Any>

    @POST("/api-user/certify/states")
    suspend fun getCertifyStates(): BaseResp<CertifyStatesBean>

    /**
     * Differs from getPersonalData by path (/profile/user/data) and by types: ReqUserDetailInfo in
     * and UserDetailResponse out.
     */
    @POST("/api-user/profile/user/data")
    suspend fun getUserDetail(@Body reqUserInfo: ReqUserDetailInfo): BaseResp<UserDetailResponse>

    @POST("/api-user/profile/show/video/add")
    suspend fun addProfileVideo(@Body reqProfileVideoAdd: ReqProfileVideoAdd): BaseResp<Any>

    @POST("/api-user/task/checkIn/act")
    suspend fun actCheckIn(): BaseResp<CheckInResponse>

    @POST("/api-user/relation/inform")
    suspend fun reportUser(@Body reportRequest: ReportRequest): BaseResp<Any>

    @POST("/api-user/anchor/withdraw/verify")
    suspend fun verifyWithdraw(@Body body: WithdrawVerifyRequest): BaseResp<Any>

    @POST("/api-user/profile/avatar/state")
    suspend fun getAvatarState(): BaseResp<AvatarStateBean>

    /**
     * Unlike every other path here, this one ends with a slash, and Retrofit sends it unchanged; a
     * server that treats the two forms as distinct routes would see a different URL.
     */
    @POST("/api-user/gift/pack/worth/list/")
    suspend fun getGiftPackWorthList(): BaseResp<GiftPackWorthListBean>

    /**
     * Writes settings with ReqEditUserSetting, while getSettingList reads them with the separate
     * ReqUserSetting type.
     */
    @POST("/api-user/setting/edit")
    suspend fun editSetting(@Body body: ReqEditUserSetting): BaseResp<Any>


    /**
     * Last step of the VIP recharge set. The parameter is again named reqRechargeSubmit, but its
     * type is ReqRechargeVipSubmit, and the reply type RespRechargeVipSubmit is distinct from the
     * plain RespRechargeSubmit.
     */
    @POST("/api-payment/recharge/vip/submit")
    suspend fun submitVipRecharge(@Body reqRechargeSubmit: ReqRechargeVipSubmit): BaseResp<RespRechargeVipSubmit>
}
