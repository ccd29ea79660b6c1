/*
 * Exposes the user account, profile, picture, relation, wallet, recharge, VIP and certification
 * requests of UserApiService to callers as suspend functions. Each method puts one service call
 * inside a lambda and hands it, together with the caller's StateLiveData, to the inherited
 * executeWithFlow. Results reach callers through that StateLiveData, never as return values. The
 * class keeps no state besides the service, and no method calls another, so call order is not
 * enforced here. Only fetchUserInfo and fetchGiftHeadLines build their own request; all other
 * methods pass the caller's request object straight to the service or send none.
 */
package app.api

import com.alibaba.fastjson.JSONObject
import com.caltatia.businessbase.base.BaseRepository
import com.caltatia.businessbase.network.bean.GiftPackWorthListBean
import com.caltatia.businessbase.network.bean.account.UserDetailResponse
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.anchor.CredentialsInfoBean
import com.caltatia.businessbase.network.bean.anchor.WithdrawVerifyRequest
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
import app.livedata.StateLiveData

/**
 * The injected service is the only field, and it is private, so every network call made by this
 * repository goes through this one UserApiService instance.
 */
class MineRepository(private val service: UserApiService) : BaseRepository() {

    /**
     * Every method below follows this shape: the service call is wrapped in a lambda, so it runs
     * only if and when executeWithFlow invokes the block, not when the method is entered.
     * StateLiveData<Any> means the caller observes an outcome but gets no typed payload.
     */
    suspend fun blockRelation(request: BlockRelationRequest, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.blockUser(request) }, stateLiveData)
    }

    suspend fun fetchAvatarState(stateLiveData: StateLiveData<AvatarStateBean>) {
        executeWithFlow({ service.getAvatarState() }, stateLiveData)
    }

    /**
     * Activation delivers a CertifyActiveBean, while the related setCertifyCallEnabled below only
     * reports an untyped outcome.
     */
    suspend fun activateCertify(request: CertifyActiveRequest, stateLiveData: StateLiveData<CertifyActiveBean>) {
        executeWithFlow({ service.activateCertify(request) }, stateLiveData)
    }

    suspend fun setCertifyCallEnabled(request: CertifyCallEnabledRequest, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.setCertifyCallEnabled(request) }, stateLiveData)
    }

    suspend fun fetchCredentials(stateLiveData: StateLiveData<CredentialsInfoBean>) {
        executeWithFlow({ service.getCredentialsInfo() }, stateLiveData)
    }

    /**
     * Sends the check-in action through actCheckIn, whereas fetchCheckInInfo below only reads
     * state through getCheckIn. Both deliver CheckInResponse, so one observer type can serve both.
     */
    suspend fun checkIn(stateLiveData: StateLiveData<CheckInResponse>) {
        executeWithFlow({ service.actCheckIn() }, stateLiveData)
    }

    suspend fun editProfile(request: EditProfileRequest, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.editProfile(request) }, stateLiveData)
    }

    suspend fun editUserSetting(request: ReqEditUserSetting, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.editSetting(request) }, stateLiveData)
    }

    suspend fun fetchCertifyStates(stateLiveData: StateLiveData<CertifyStatesBean>) {
        executeWithFlow({ service.getCertifyStates() }, stateLiveData)
    }


    /**
     * Unlike most write calls here, the follow result is typed as Int rather than Any.
     */
    suspend fun followUser(request: FollowRequest, stateLiveData: StateLiveData<Int>) {
        executeWithFlow({ service.followUser(request) }, stateLiveData)
    }

    suspend fun fetchCheckInInfo(stateLiveData: StateLiveData<CheckInResponse>) {
        executeWithFlow({ service.getCheckIn() }, stateLiveData)
    }

    /**
     * 获取编辑用户可选项信息
     */
    suspend fun fetchEditUserInfo(stateLiveData: StateLiveData<EditUserInfoResponse>) {
        // Read-only counterpart of editProfile: it takes no request and only fetches the options.
        executeWithFlow({ service.getProfileEdit() }, stateLiveData)
    }

    suspend fun fetchUserDetail(request: ReqUserDetailInfo, stateLiveData: StateLiveData<UserDetailResponse>) {
        executeWithFlow({ service.getUserDetail(request) }, stateLiveData)
    }

    /**
     * 获取职业列表
     */
    suspend fun fetchProfessions(stateLiveData: StateLiveData<ArrayList<ProfessionBean>>) {
        // The result type is ArrayList rather than List, so observers receive a mutable list type.
        executeWithFlow({ service.getProfessionList() }, stateLiveData)
    }

    /**
     * 获取用户个人信息详情
     */
    suspend fun fetchUserInfo(userId: String, stateLiveData: StateLiveData<UserInfoResponse>) {
        // The raw userId is wrapped in ReqUserInfoParam inside the lambda with no check, so an
        // empty id is sent as given.
        executeWithFlow({ service.getPersonalData(ReqUserInfoParam(userId)) }, stateLiveData)
    }

    /**
     * 搜索
     */
    suspend fun searchUsers(request: SearchRequest, stateLiveData: StateLiveData<InfoSearchBean>) {
        executeWithFlow({ service.searchInfo(request) }, stateLiveData)
    }

    /**
     * 获取用户设置列表
     */
    suspend fun updateUserSetting(request: ReqUserSetting, stateLiveData: StateLiveData<SettingResponse>) {
        // Calls getSettingList with the request and delivers the SettingResponse list. Changes to
        // settings are sent by editUserSetting, which calls editSetting with a ReqEditUserSetting.
        executeWithFlow({ service.getSettingList(request) }, stateLiveData)
    }

    /**
     * 获取用户关系列表
     */
    suspend fun fetchUserRelations(request: UserRelationRequest, stateLiveData: StateLiveData<UserRelationListResponse>) {
        // The request object goes to getRelationList unchanged, so any paging or filtering it
        // carries is applied by the service, not here.
        executeWithFlow({ service.getRelationList(request) }, stateLiveData)
    }

    /**
     * 获取礼包价值列表
     */
    suspend fun fetchGiftPackWorth(stateLiveData: StateLiveData<GiftPackWorthListBean>) {
        executeWithFlow({ service.getGiftPackWorthList() }, stateLiveData)
    }

    suspend fun fetchPhoneInfo(stateLiveData: StateLiveData<InfoPhoneBean>) {
        executeWithFlow({ service.getPhoneInfo() }, stateLiveData)
    }

    suspend fun changePhone(request: RequestUpdatePhone, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.changePhone(request) }, stateLiveData)
    }


    /**
     * 后台-主页-获取tabs列表
     */
    suspend fun fetchHomeTabs(stateLiveData: StateLiveData<ManageHomeTabsBean>) {
        // Takes no arguments, so every call asks for the full tab set and leaves no room for
        // paging.
        executeWithFlow({ service.getHomeTabs() }, stateLiveData)
    }


    /**
     * 分页获取礼物头条列表
     */
    suspend fun fetchGiftHeadLines(pageNo: String, pageSize: Int, stateLiveData: StateLiveData<List<GiftHeadLineResponse>>) {
        // Builds the request body by hand instead of taking a request class. Example: pageNo "2"
        // and pageSize 20 give an object holding "pageNo" as the string "2" and "pageSize" as the
        // number 20. The type mismatch comes from the parameter types, not from a conversion.
        val orderJson = JSONObject().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
        }
        // The body is built before the lambda is created, so it is made once per call even though
        // the getBelovedList request itself waits for executeWithFlow.
        val requestBody = orderJson.toRequestBody()
        executeWithFlow({ service.getBelovedList(requestBody) }, stateLiveData)
    }

    /**
     * 钱包页
     */
    suspend fun fetchWallet(stateLiveData: StateLiveData<MyWalletResponse>) {
        executeWithFlow({ service.getMyWallet() }, stateLiveData)
    }

    /**
     * 删除图片
     */
    suspend fun deletePicture(request: ReqPictureDelete, stateLiveData: StateLiveData<Any>) {
        // Delete and sort deliver Any, while addPicture below returns the created UserPicture to
        // its observer.
        executeWithFlow({ service.deletePicture(request) }, stateLiveData)
    }

    /**
     * 添加图片
     */
    suspend fun addPicture(request: ReqPictureAdd, stateLiveData: StateLiveData<UserPicture>) {
        executeWithFlow({ service.addPicture(request) }, stateLiveData)
    }

    /**
     * 排序图片
     */
    suspend fun sortPictures(request: PictureSortBean, stateLiveData: StateLiveData<Any>) {
        // The PictureSortBean is forwarded as is, so the order it holds is the order sent.
        executeWithFlow({ service.sortPictures(request) }, stateLiveData)
    }

    /**
     * 获取 STS 凭证
     */
    suspend fun fetchStsToken(stateLiveData: StateLiveData<StsToken>) {
        // Takes no request, so any scoping of the returned StsToken is decided by the service.
        executeWithFlow({ service.getStsToken() }, stateLiveData)
    }

    /**
     * 举报
     */
    suspend fun reportUser(request: ReportRequest, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.reportUser(request) }, stateLiveData)
    }

    /**
     * Loads the recharge options via initRecharge. Submitting and status checks use the separate
     * methods further down.
     */
    suspend fun fetchRechargeList(stateLiveData: StateLiveData<ResRechargeList>) {
        executeWithFlow({ service.initRecharge() }, stateLiveData)
    }

    suspend fun addProfileVideo(request: ReqProfileVideoAdd, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.addProfileVideo(request) }, stateLiveData)
    }
    /**
     * Sends the real-name request to submitRealName. verifyRealName below sends the same request
     * type to verifyRecharge instead.
     */
    suspend fun submitRealName(request: CertifyRealNameRequest, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.submitRealName(request) }, stateLiveData)
    }
    /**
     * Takes a ReqRechargeCheckStatus and yields RespCheckStatus. The repository does not link this
     * to a previous submitRecharge call; the caller supplies whatever identifies the order.
     */
    suspend fun checkRechargeStatus(request: ReqRechargeCheckStatus, stateLiveData: StateLiveData<RespCheckStatus>) {
        executeWithFlow({ service.checkRechargeStatus(request) }, stateLiveData)
    }
    /**
     * Yields RespRechargeSubmit, the only typed result of the plain recharge write calls.
     */
    suspend fun submitRecharge(request: ReqRechargeSubmit, stateLiveData: StateLiveData<RespRechargeSubmit>) {
        executeWithFlow({ service.submitRecharge(request) }, stateLiveData)
    }

    /**
     * Despite sharing CertifyRealNameRequest with submitRealName, this goes to the service's
     * verifyRecharge endpoint.
     */
    suspend fun verifyRealName(request: CertifyRealNameRequest, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.verifyRecharge(request) }, stateLiveData)
    }

    /**
     * The VIP methods mirror the plain recharge set (list, submit, status check) but use their own
     * request and response types throughout.
     */
    suspend fun fetchVipRechargeList(stateLiveData: StateLiveData<ResRechargeVipList>) {
        executeWithFlow({ service.initVipRecharge() }, stateLiveData)
    }

    suspend fun checkVipRechargeStatus(request: ReqRechargeVipCheckStatus, stateLiveData: StateLiveData<RespVipCheckStatus>) {
        executeWithFlow({ service.checkVipRechargeStatus(request) }, stateLiveData)
    }

    /**
     * Delivers an ArrayList of RespRechargeVipRightsList, chosen by the ReqRechargeVipRightsList
     * request.
     */
    suspend fun fetchVipRights(request: ReqRechargeVipRightsList, stateLiveData: StateLiveData<ArrayList<RespRechargeVipRightsList>>) {
        executeWithFlow({ service.getVipRightsList(request) }, stateLiveData)
    }

    /**
     * Yields RespRechargeVipSubmit; the matching status check is checkVipRechargeStatus above.
     */
    suspend fun submitVipRecharge(request: ReqRechargeVipSubmit, stateLiveData: StateLiveData<RespRechargeVipSubmit>) {
        executeWithFlow({ service.submitVipRecharge(request) }, stateLiveData)
    }

    /**
     * Only an untyped outcome is delivered, so callers learn whether the withdrawal check went
     * through, not any details.
     */
    suspend fun verifyWithdraw(request: WithdrawVerifyRequest, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.verifyWithdraw(request) }, stateLiveData)
    }
    /**
     * Separate from fetchWallet: this calls getIncome and delivers MyIncomeBean.
     */
    suspend fun fetchIncome(stateLiveData: StateLiveData<MyIncomeBean>) {
        executeWithFlow({ service.getIncome() }, stateLiveData)
    }

    /**
     * The request type covers both advice and fault reports, and both go to the service's
     * submitFeedback.
     */
    suspend fun submitAdvice(request: SubmitAdviceOrReportBreakDownRequest, stateLiveData: StateLiveData<Any>) {
        executeWithFlow({ service.submitFeedback(request) }, stateLiveData)
    }

    /**
     * Wallet records come back as a List, with the WalletRecordRequest passed through unchanged to
     * getWalletRecordList.
     */
    suspend fun fetchWalletRecords(request: WalletRecordRequest, stateLiveData: StateLiveData<List<WalletRecordResponse>>) {
        executeWithFlow({ service.getWalletRecordList(request) }, stateLiveData)
    }

}
