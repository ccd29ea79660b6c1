/*
 * Bridges UI screens to MineRepository for account, profile, picture, certification, wallet,
 * recharge, VIP, relation and report requests. Each request runs as a coroutine in viewModelScope,
 * so it is cancelled when the ViewModel is cleared. Two patterns are used. A few results (user
 * info, user detail, phone info and editable user info) go into holders owned by the ViewModel and
 * exposed through read-only getter properties, so a screen can observe one holder and call the
 * fetch methods again. Every other method builds a new StateLiveData per call, passes it to the
 * repository inside the launched coroutine, and returns it at once, before the request has run, so
 * the caller must observe the returned object.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope

import com.caltatia.businessbase.base.BaseViewModel
import com.caltatia.businessbase.network.bean.GiftPackWorthListBean
import com.caltatia.businessbase.network.bean.account.SysContactResponse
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
import com.caltatia.businessbase.network.bean.mine.RequestUpdatePhone
import com.caltatia.businessbase.network.bean.mine.CertifyActiveRequest
import com.caltatia.businessbase.network.bean.mine.CertifyCallEnabledRequest
import com.caltatia.businessbase.network.bean.mine.CertifyRealNameRequest
import com.caltatia.businessbase.network.bean.mine.CertifyStatesBean
import com.caltatia.businessbase.network.bean.mine.EditProfileRequest
import com.caltatia.businessbase.network.bean.mine.EditUserInfoResponse
import com.caltatia.businessbase.network.bean.mine.FollowRequest
import com.caltatia.businessbase.network.bean.mine.InfoPhoneBean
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

import app.api.MineRepository
import app.livedata.StateLiveData

import kotlinx.coroutines.launch

/**
 * 用户相关viewmodel
 */
class UserViewModel(private val repository: MineRepository) : BaseViewModel() {


    //联系我们
    private val sysContact = StateLiveData<SysContactResponse>()
    /**
     * fetchUserInfo, fetchUserDetail, fetchInfoPhone and fetchEditUserInfo pass these same
     * instances to the repository on every call, so repeated fetches reuse one holder and its
     * existing observers instead of creating new ones.
     */
    private val userInfo = StateLiveData<UserInfoResponse>()
    private val userDetail = StateLiveData<UserDetailResponse>()
    private val infoPhone = StateLiveData<InfoPhoneBean>()
    private val editSettingResult = StateLiveData<Any>()
    private val editUserInfo = StateLiveData<EditUserInfoResponse>()


    /**
     * A getter with no backing field is computed on access. Methods declared above it can
     * therefore use it without depending on property initialization order, and each read yields
     * the same userInfo instance.
     */
    val userInfoState: StateLiveData<UserInfoResponse>
        get() = userInfo
    /**
     * Returns the shared editUserInfo holder. This is the same object that editUserInfoState
     * yields and that the repository receives, so the caller may observe either the return value
     * or the property. The return happens right after launch, before the repository call
     * completes.
     */
    fun fetchEditUserInfo(): StateLiveData<EditUserInfoResponse> {
        viewModelScope.launch {
            repository.fetchEditUserInfo(editUserInfoState)
        }
        return editUserInfo

    }

    /**
     * Like userInfoState, this has no initializer, which is why fetchEditUserInfo above can pass
     * it to the repository even though it is declared later.
     */
    val editUserInfoState: StateLiveData<EditUserInfoResponse>
        get() = editUserInfo

    /**
     * 用户详情信息
     */
    fun fetchUserDetail(reqUserDetailInfo: ReqUserDetailInfo) {
        // The result goes to the shared userDetail holder rather than being returned, so screens
        // observe userDetailState. Nothing marks which request a value came from.
        viewModelScope.launch {
            repository.fetchUserDetail(reqUserDetailInfo, userDetailState)
        }
    }

    //手机号查询信息
    fun fetchInfoPhone() {
        // No request object is passed; only the shared infoPhone holder goes to the repository.
        viewModelScope.launch {
            repository.fetchPhoneInfo(infoPhoneState)
        }
    }

    //更换手机号
    fun changePhone(request: RequestUpdatePhone): StateLiveData<Any> {
        // A new holder is made per call and kept in no field. Two calls yield two independent
        // holders, and only the returned one will see this call's outcome.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.changePhone(request, result)
        }
        // Returned immediately after launch, before the repository has run, so observers attached
        // to it now see the outcome later.
        return result
    }
    /**
     * Same per-call pattern as changePhone, but with no request argument; the AvatarStateBean is
     * reachable only through the returned holder.
     */
    fun getAvatarState(): StateLiveData<AvatarStateBean> {
        val result = StateLiveData<AvatarStateBean>()
        viewModelScope.launch {
            repository.fetchAvatarState(result)
        }
        return result
    }

    /**
     * Typed as ArrayList rather than List. Reloading professions means observing the newly
     * returned holder, not the earlier one.
     */
    fun loadProfessions(): StateLiveData<ArrayList<ProfessionBean>> {
        val result = StateLiveData<ArrayList<ProfessionBean>>()
        viewModelScope.launch {
            repository.fetchProfessions(result)
        }
        return result
    }

    /**
     * 用户信息
     */
    fun fetchUserInfo(userId: String) {
        // Fills the shared holder through userInfoState, so every observer of userInfoState is
        // reached whichever userId was requested. The id is forwarded unchanged.
        viewModelScope.launch {
            repository.fetchUserInfo(userId, userInfoState)
        }
    }

    /**
     * pageNo is a String while pageSize is an Int, and both are forwarded as given. Each page
     * request gets its own holder, so results for different pages arrive in separate objects.
     */
    fun loadGiftHeadLines(pageNo: String, pageSize: Int): StateLiveData<List<GiftHeadLineResponse>> {
        val result = StateLiveData<List<GiftHeadLineResponse>>()
        viewModelScope.launch {
            repository.fetchGiftHeadLines(pageNo, pageSize, result)
        }
        return result
    }

    /**
     * The walletRecordRequest parameter is a UserRelationRequest and goes to fetchUserRelations
     * unchanged.
     */
    fun loadUserRelation(walletRecordRequest: UserRelationRequest): StateLiveData<UserRelationListResponse> {
        val result = StateLiveData<UserRelationListResponse>()
        viewModelScope.launch {
            repository.fetchUserRelations(walletRecordRequest, result)
        }
        return result
    }

    /**
     * Credential details here, and certification states below, each come from their own repository
     * call into a fresh holder; neither touches the shared fields.
     */
    fun getCredentialsInfo(): StateLiveData<CredentialsInfoBean> {
        val result = StateLiveData<CredentialsInfoBean>()
        viewModelScope.launch {
            repository.fetchCredentials(result)
        }
        return result
    }


    fun getCertifyStates(): StateLiveData<CertifyStatesBean> {
        val result = StateLiveData<CertifyStatesBean>()
        viewModelScope.launch {
            repository.fetchCertifyStates(result)
        }
        return result
    }
    /**
     * Read-only views of private holders: screens can observe the holder instance but cannot
     * replace it.
     */
    val userDetailState: StateLiveData<UserDetailResponse>
        get() = userDetail

    val infoPhoneState: StateLiveData<InfoPhoneBean>
        get() = infoPhone
    val sysContactState: StateLiveData<SysContactResponse>
        get() = sysContact

    /**
     * 修改用户信息
     */
    fun editProfile(editProfileRequest: EditProfileRequest): StateLiveData<Any> {
        // Typed Any, so the holder has no specific response type. Observers can rely on a result
        // arriving but not on the shape of any payload.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.editProfile(editProfileRequest, result)
        }
        return result
    }

    /**
     * Calls fetchCheckInInfo, while loadCheckIn below calls checkIn. Both report into a
     * CheckInResponse holder, so observers read the same type from either.
     */
    fun loadCheckInStatus(): StateLiveData<CheckInResponse> {
        val result = StateLiveData<CheckInResponse>()
        viewModelScope.launch {
            repository.fetchCheckInInfo(result)
        }
        return result
    }

    /**
     * Builds the CertifyCallEnabledRequest here: openStatus goes into its type field and
     * ruleStatus into enabled. For example, enableCertifyCall(1, 0) sends type = 1 and enabled =
     * 0, and swapping the arguments swaps the fields.
     */
    fun enableCertifyCall(openStatus: Int, ruleStatus: Int): StateLiveData<Any> {
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.setCertifyCallEnabled(
                CertifyCallEnabledRequest(
                    type = openStatus,
                    enabled = ruleStatus
                ),
                result
            )
        }
        return result
    }

    fun loadGiftPackWorth(): StateLiveData<GiftPackWorthListBean> {
        val result = StateLiveData<GiftPackWorthListBean>()
        viewModelScope.launch {
            repository.fetchGiftPackWorth(result)
        }
        return result
    }

    fun loadHomeTabs(): StateLiveData<ManageHomeTabsBean> {
        val result = StateLiveData<ManageHomeTabsBean>()
        viewModelScope.launch {
            repository.fetchHomeTabs(result)
        }
        return result
    }

    /**
     * Calls repository.checkIn rather than an info fetch. With a fresh holder per call, two quick
     * calls each launch their own request.
     */
    fun loadCheckIn(): StateLiveData<CheckInResponse> {
        val result = StateLiveData<CheckInResponse>()
        viewModelScope.launch {
            repository.checkIn(result)
        }
        return result
    }

    /**
     * Takes ReqUserSetting and returns SettingResponse. This differs from editUserSetting below,
     * which takes ReqEditUserSetting, returns Any and reaches a different repository method.
     */
    fun updateUserSetting(mRequest: ReqUserSetting): StateLiveData<SettingResponse> {
        val result = StateLiveData<SettingResponse>()
        viewModelScope.launch {
            repository.updateUserSetting(mRequest, result)
        }
        return result
    }

    /**
     * 关注、取消关注用户
     */
    fun follow(mRequest: FollowRequest): StateLiveData<Int> {
        // Whether this follows or unfollows is set by the FollowRequest contents, not by this
        // method; the outcome arrives as an Int.
        val result = StateLiveData<Int>()
        viewModelScope.launch {
            repository.followUser(mRequest, result)
        }
        return result
    }


    //编辑用户设置
    fun editUserSetting(mRequest: ReqEditUserSetting): StateLiveData<Any> {
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.editUserSetting(mRequest, result)
        }
        return result
    }


    /**
     * 解除关联关系；黑名单
     */
    fun blockRelation(walletRecordRequest: BlockRelationRequest): StateLiveData<Any> {
        // Forwards the BlockRelationRequest unchanged. Holders returned earlier by
        // loadUserRelation are separate objects and are not touched by this call.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.blockRelation(walletRecordRequest, result)
        }
        return result
    }

    /**
     * Loads only the wallet summary; loadWalletRecords near the end fetches the record list
     * through its own call.
     */
    fun loadMyWallet(): StateLiveData<MyWalletResponse> {
        val result = StateLiveData<MyWalletResponse>()
        viewModelScope.launch {
            repository.fetchWallet(result)
        }
        return result
    }
    //添加图片
    fun addPicture(reqPictureAdd: ReqPictureAdd): StateLiveData<UserPicture> {
        // Returns the created UserPicture through the holder, whereas deletePicture and
        // sortPictures report only Any.
        val result = StateLiveData<UserPicture>()
        viewModelScope.launch {
            repository.addPicture(reqPictureAdd, result)
        }
        return result
    }

    //删除图片
    fun deletePicture(reqPictureDelete: ReqPictureDelete): StateLiveData<Any> {
        // No local picture list is kept here, so screens holding one must update it from the
        // holders that delete and sort return.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.deletePicture(reqPictureDelete, result)
        }
        return result
    }



    //获取vip充值权益列表

    fun loadVipRights(reqRechargeSubmit: ReqRechargeVipRightsList): StateLiveData<ArrayList<RespRechargeVipRightsList>> {
        // The parameter named reqRechargeSubmit is a ReqRechargeVipRightsList; the rights arrive
        // as an ArrayList.
        val result = StateLiveData<ArrayList<RespRechargeVipRightsList>>()
        viewModelScope.launch {
            repository.fetchVipRights(reqRechargeSubmit, result)
        }
        return result
    }


    /**
     * 激活人工认证
     */
    fun certifyActive(mRequest: CertifyActiveRequest): StateLiveData<CertifyActiveBean> {
        // Activation reports a CertifyActiveBean payload, unlike certifyRealName just below, which
        // reports Any.
        val result = StateLiveData<CertifyActiveBean>()
        viewModelScope.launch {
            repository.activateCertify(mRequest, result)
        }
        return result
    }

    //真实姓名、身份证人工审核
    fun certifyRealName(mRequest: CertifyRealNameRequest): StateLiveData<Any> {
        // certifyRealName and submitRealName take the same CertifyRealNameRequest but reach
        // different repository methods: this one calls repository.submitRealName, while the
        // ViewModel's submitRealName calls repository.verifyRealName. Picking one over the other
        // changes which repository call runs.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.submitRealName(mRequest, result)
        }
        return result
    }

    //照片排序
    fun sortPictures(pictureSortBean: PictureSortBean): StateLiveData<Any> {
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.sortPictures(pictureSortBean, result)
        }
        return result
    }

    //获取ossToken
    fun loadStsToken(): StateLiveData<StsToken> {
        // The StsToken is not cached here. Every call starts a new request into a fresh holder.
        val result = StateLiveData<StsToken>()
        viewModelScope.launch {
            repository.fetchStsToken(result)
        }
        return result
    }


    //添加视频到个人简介
    fun addProfileVideo(reqProfileVideoAdd: ReqProfileVideoAdd): StateLiveData<Any> {
        // Reports Any, so observers learn only that a result arrived.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.addProfileVideo(reqProfileVideoAdd, result)
        }
        return result
    }

    // 查询充值结果
    fun checkRecharge(reqRechargeCheckStatus: ReqRechargeCheckStatus): StateLiveData<RespCheckStatus> {
        // Checks status once per call. Checking again until a recharge settles means calling this
        // again, and each call returns a new holder.
        val result = StateLiveData<RespCheckStatus>()
        viewModelScope.launch {
            repository.checkRechargeStatus(reqRechargeCheckStatus, result)
        }
        return result
    }

    // 获取充值列表
    fun loadRechargeList(): StateLiveData<ResRechargeList> {
        // Plain recharge options only; loadVipList below fetches the VIP options separately.
        val result = StateLiveData<ResRechargeList>()
        viewModelScope.launch {
            repository.fetchRechargeList(result)
        }
        return result
    }

    //真实姓名、身份证人工审核
    fun submitRealName(mRequest: CertifyRealNameRequest): StateLiveData<Any> {
        // See certifyRealName: same request type, but this path calls repository.verifyRealName.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.verifyRealName(mRequest, result)
        }
        return result
    }


    // 提交充值信息
    fun submitRecharge(reqRechargeSubmit: ReqRechargeSubmit): StateLiveData<RespRechargeSubmit> {
        // Submitting and checking are separate calls. Nothing here links the RespRechargeSubmit
        // result to the ReqRechargeCheckStatus the caller later passes to checkRecharge.
        val result = StateLiveData<RespRechargeSubmit>()
        viewModelScope.launch {
            repository.submitRecharge(reqRechargeSubmit, result)
        }
        return result
    }

    // 查询vip充值结果
    fun checkVipRecharge(reqRechargeSubmit: ReqRechargeVipCheckStatus): StateLiveData<RespVipCheckStatus> {
        // Mirrors checkRecharge for VIP orders, with its own request and response types.
        val result = StateLiveData<RespVipCheckStatus>()
        viewModelScope.launch {
            repository.checkVipRechargeStatus(reqRechargeSubmit, result)
        }
        return result
    }


    // 获取vip充值类型列表
    fun loadVipList(): StateLiveData<ResRechargeVipList> {
        val result = StateLiveData<ResRechargeVipList>()
        viewModelScope.launch {
            repository.fetchVipRechargeList(result)
        }
        return result
    }

    // 查询主播端我的收益数据
    fun loadMyIncome(): StateLiveData<MyIncomeBean> {
        // Takes no arguments; income data is reachable only through the returned holder.
        val result = StateLiveData<MyIncomeBean>()
        viewModelScope.launch {
            repository.fetchIncome(result)
        }
        return result
    }


    // 用户举报
    fun reportUser(walletRecordRequest: ReportRequest): StateLiveData<Any> {
        // The ReportRequest is forwarded unchanged, and the outcome is typed Any.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.reportUser(walletRecordRequest, result)
        }
        return result
    }


    // 提交vip充值信息
    fun submitVipRecharge(reqRechargeSubmit: ReqRechargeVipSubmit): StateLiveData<RespRechargeVipSubmit> {
        // Mirrors submitRecharge for VIP purchases; its status is checked through
        // checkVipRecharge.
        val result = StateLiveData<RespRechargeVipSubmit>()
        viewModelScope.launch {
            repository.submitVipRecharge(reqRechargeSubmit, result)
        }
        return result
    }

    // 提交建议或者反馈信息
    fun submitAdvice(walletRecordRequest: SubmitAdviceOrReportBreakDownRequest): StateLiveData<Any> {
        // Advice and breakdown reports share one request type and one repository call.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.submitAdvice(walletRecordRequest, result)
        }
        return result
    }

    //搜索用户
    fun searchUser(targetUid: String): StateLiveData<InfoSearchBean> {
        val result = StateLiveData<InfoSearchBean>()
        // Wraps targetUid in a SearchRequest here, so callers pass only the id string. The
        // one-line launch follows the same per-call holder pattern.
        viewModelScope.launch { repository.searchUsers(SearchRequest(targetUid), result) }
        return result
    }

    //获取钱包记录
    fun loadWalletRecords(walletRecordRequest: WalletRecordRequest): StateLiveData<List<WalletRecordResponse>> {
        // The WalletRecordRequest is forwarded unchanged, and the records arrive as a List in a
        // fresh holder.
        val result = StateLiveData<List<WalletRecordResponse>>()
        viewModelScope.launch {
            repository.fetchWalletRecords(walletRecordRequest, result)
        }
        return result
    }

    /**
     * 校验人工认证是否可提现
     */
    fun verifyWithdraw(mRequest: WithdrawVerifyRequest): StateLiveData<Any> {
        // The WithdrawVerifyRequest is built by the caller; the verification outcome is typed Any.
        val result = StateLiveData<Any>()
        viewModelScope.launch {
            repository.verifyWithdraw(mRequest, result)
        }
        return result
    }
}
