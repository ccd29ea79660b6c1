/*
 * Runs the "mine" profile screen: initData wires the item clicks, the pull-to-refresh and the
 * LiveData observers, and onResume fetches user info and check-in status each time the screen
 * comes back. Every clickable item except the edit-user-info view passes through the same 500 ms
 * gate and then reaches onViewClicked, which maps view ids to router calls, clipboard copies or a
 * role lookup. User info flows from UserViewModel.userInfoState into updateUserInfo, which renders
 * it, writes parts of it into the stored login data and keeps it in mUserInfo for the room and
 * copy actions. The guild entry works in two steps: the click asks OrgViewModel for the role, and
 * the mineRole observer picks the screen once the role arrives.
 */
package com.caltatia.modulemine.ui.fragment

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.ClickTimeTracker
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.MineEvent
import com.caltatia.businessbase.network.bean.account.SysContactResponse
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.guild.MineRoleBean
import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClipboardUtils
import com.caltatia.businessbase.utils.ImageLoader
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import mine.databinding.MineFragmentBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import app.config2.AppConfig
import app.router.ChatRoomRouter
import app.router.ChatRoutes
import app.router.GuildRouter
import app.router.MineRouter
import app.router.WebNavigator
import app.viewmodel.OrgViewModel
import app.viewmodel.UserViewModel
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers the fragment with ARouter under this path, so other modules can create it by path
 * without a compile-time reference to the class.
 */
@Route(path = "/mine/MineFragment")
class MineFragment : BaseFragment<MineFragmentBinding>() {
    /**
     * Filled from the "param1" and "param2" arguments in onCreate; both stay null when the
     * fragment has no arguments.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null

    /**
     * Koin viewModel delegates are lazy and scoped to this fragment, so each ViewModel is created
     * on first access and kept across configuration changes.
     */
    private val mUserViewModel by viewModel<UserViewModel>()
    private val mRoleViewModel by viewModel<OrgViewModel>()
    /**
     * Latest non-null check-in result from requestCheckIn; a null result leaves the previous value
     * in place.
     */
    private var mCheckInResponse: CheckInResponse? = null
    /**
     * Set on every updateUserInfo call, null included, and read by the room, copy and user-id
     * actions, which do nothing while it is null.
     */
    private var mUserInfo: UserInfoResponse? = null
    /**
     * LiveData of the most recent check-in request, kept so the next request can detach its
     * observers; star-typed because only removeObservers is called on it.
     */
    private var mCheckInLiveData: LiveData<*>? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Registers everything against viewLifecycleOwner, so the observers are dropped when the view
     * is destroyed; when binding is null, nothing is wired at all.
     */
    override fun initData() {
        if (binding == null) return

        // Has ImmersionBar offset the divider view by the status bar height, so the header content
        // sits below the status bar.
        ImmersionBar.setTitleBar(activity, binding?.divider)
        
        // 设置下拉刷新
        binding?.refreshLayout?.setOnRefreshListener {
            // Only starts a fetch; the spinner is stopped by the userInfoState observer on both
            // data and error.
            refreshUserInfo(it)
        }

        // Each item listener follows the same pattern: read the time, allow the click only if at
        // least 500 ms have passed since ClickTimeTracker.lastClickTime, record the time, and on
        // success hide the keyboard and forward to onClick. Because ClickTimeTracker.lastClickTime
        // is one shared value, a tap on any item blocks taps on every other item for 500 ms.
        binding?.linearLayoutTen?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            // The timestamp is written even for rejected taps, so rapid tapping keeps extending
            // the lockout: taps at 0, 400 and 800 ms give one accepted click at 0, then 400 − 0 =
            // 400 and 800 − 400 = 400, both below 500 and both rejected.
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                // Hides the soft keyboard for this view's window first, then hands the view to the
                // fragment's shared onClick handler, the same handler that is set directly on
                // iv_edit_user_info.
                onClick(it)
            }
        })

        // Same gate and same shared timestamp as the listener above; only the view differs.
        binding?.linearLayoutSeven?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        })

        binding?.linearLayoutEight?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        })

        binding?.linearLayoutSix?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        })

        binding?.linearLayoutOne?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        })

        binding?.imageViewTwo?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        })

        binding?.linearLayoutFour?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        })
        binding?.linearLayoutThree?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        })
        binding?.linearLayoutSixteen?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        })
        // In onViewClicked, iv_user opens the user detail page for the stored user id.
        binding?.ivUser?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        }
        )
        // This view gets the fragment as its listener directly, so it skips the 500 ms gate and
        // the keyboard hiding, and its taps do not update the shared timestamp.
        binding?.root?.findViewById<View>(R.id.iv_edit_user_info)?.setOnClickListener(this)
        binding?.linearLayoutFifteen?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        }
        )
        binding?.linearLayoutFourteen?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        }
        )

        binding?.linearLayoutTwo?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        }
        )
        binding?.linearLayoutThirteen?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        }
        )
        binding?.linearLayoutEleven?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        }
        )

        binding?.linearLayoutFive?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        }
        )

        binding?.linearLayoutNine?.setOnClickListener(fun(it: View) {
            val timeTracker: Long = System.currentTimeMillis()
            val enableClick: Boolean = kotlin.run {
                timeTracker - ClickTimeTracker.lastClickTime >= 500
            }
            ClickTimeTracker.lastClickTime = timeTracker
            if (enableClick) {
                (AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    it.windowToken,
                    0
                );
                onClick(it)
            }
        }
        )

        // Written on every initData call, before any observer below can run.
        AppPrefs.setShowGame(0)
        AppPrefs.setOneRole(1)

        // The only path that feeds updateUserInfo; it fires for the fetches started by
        // pull-to-refresh, loadData and onResume.
        mUserViewModel.userInfoState.observe(
            viewLifecycleOwner,
            object : IStateObserver<UserInfoResponse>(null) {
                // Stops the refresh spinner on failure, so a failed pull-to-refresh does not leave
                // the spinner running.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // 下拉刷新加载失败
                    binding?.refreshLayout?.finishRefresh()
                }
                override fun onLoad() {
                    super.onLoad()
                }
                override fun onDataChange(data: UserInfoResponse?) {
                    super.onDataChange(data)
                    // The catch makes sure finishRefresh below still runs when rendering throws,
                    // for example on unexpected fields in the response.
                    try {
                        // 更新用户信息
                        updateUserInfo(data)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    
                    // 无论数据是否为空，都完成刷新操作
                    binding?.refreshLayout?.finishRefresh()
                }
            })

        mUserViewModel.sysContactState.observe(
            viewLifecycleOwner,
            object : IStateObserver<SysContactResponse>(null) {
                override fun onDataChange(data: SysContactResponse?) {
                    super.onDataChange(data)
                    // A null response or null contact shows the dialog with an empty body rather
                    // than skipping it.
                    val content = data?.contact?:""
                        // The callback's confirm and cancel are both empty, so closing the dialog
                        // has no effect beyond dismissing it.
                        PermissionDialogHelper.showCommonCenterDialog(
                            "联系我们",
                            content,
                            "", "",
                            object :  PermissionDialogHelper.PermissionDialogCallback{
                                override fun onConfirm() {
                                }

                                override fun onCancel() {
                                }

                            }
                        )

                }
            })




        // This only fires after requestMineRole, which the my-guild item triggers. The role code
        // picks the arguments passed to toMyGuildActivity; 42 (no role) opens the room list to join.
        mRoleViewModel.mineRole.observe(
            viewLifecycleOwner,
            object : IStateObserver<MineRoleBean>() {
                @SuppressLint("CheckResult")
                override fun onDataChange(data: MineRoleBean?) {
                    super.onDataChange(data)
                    if (data != null) {
                        // Codes not listed here, and a null bean, lead to no navigation. As an
                        // example of the argument mapping, role 31 calls toMyGuildActivity(2, 1,
                        // 31) and role 32 calls toMyGuildActivity(2, 0, 32); the role itself is
                        // always passed as the third argument.
                        when (data.userRole) {
                            11 -> {
                                GuildRouter.toMyGuildActivity(1,1,data.userRole)
                            }
                            31 -> {
                                GuildRouter.toMyGuildActivity(2,1,data.userRole)
                            }
                            32 -> {
                                GuildRouter.toMyGuildActivity(2,0,data.userRole)
                            }
                            41 -> {
                                GuildRouter.toMyGuildActivity(0,1,data.userRole)
                            }
                            42 -> {
                                GuildRouter.toJoinRoomActivity()
                            }
                            else -> {}
                        }
                    }
                }
            })

    }


    /**
     * Renders one user-info response into the header and counters and copies verification, gender,
     * VIP and avatar fields into the stored login data; a null response only clears mUserInfo.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    private fun updateUserInfo(mUserInfoResponse: UserInfoResponse?) {
        // Stored before the binding check, so the click actions see the latest data even when the
        // view is gone and nothing is rendered.
        mUserInfo = mUserInfoResponse
        // 检查binding是否已初始化
        val currentBinding = binding ?: return
        
        if (mUserInfoResponse != null) {
            ImageLoader.loadImageWithPlaceholder(requireActivity(), mUserInfoResponse.avatarSrc, currentBinding.ivUser)

            currentBinding.textViewFive.text = mUserInfoResponse.username
            // The honour code wins when it is non-zero: honourCode 0 with uid 12345 shows "ID:
            // 12345", while honourCode 888 shows "ID: 888". ll_user_id copies by the same rule.
            currentBinding.textViewFour.text = "ID: " + (if (mUserInfoResponse.honourCode != 0) mUserInfoResponse.honourCode else mUserInfoResponse.uid)
                .toString()
            currentBinding.genderView.setGender(mUserInfoResponse.gender)
            currentBinding.textViewTwo.text = "IP：" + mUserInfoResponse.ipAddr

            // Each write below is guarded by the null check, so without stored login data only the
            // user level is saved; otherwise the same object is saved up to three times, and the
            // last save holds all the updated fields.
            val user = AppPrefs.getUserLoginData()
            if (user != null) {
                user.setRealVerify(mUserInfoResponse.realVerify)
                user.setActiveVerify(mUserInfoResponse.activeVerify)
                user.setGender(mUserInfoResponse.gender)

                AppPrefs.saveLoginData(user)
            }
            // Saved whether or not login data exists.
            AppPrefs.setUserLevel(mUserInfoResponse.level)
            if (user != null) {
                user.setVipInfo(mUserInfoResponse.vipInfo)
                AppPrefs.saveLoginData(user)
            }

            //存
            if (user != null) {
                user.setAvatarSrc(mUserInfoResponse.avatarSrc)
                AppPrefs.saveLoginData(user)
            }

            // When the relation data is null, the badges and counters keep whatever the previous
            // response showed.
            val userRelationData: UserInfoResponse.UserRelationDataBean? = mUserInfoResponse.userRelationData
            if (userRelationData != null) {
                // A non-zero count shows the badge with a plus sign (3 gives "+3"); zero hides it,
                // which also clears a badge from an earlier response.
                if (userRelationData.getNewVisitorNum() != 0) {
                    currentBinding.tvAddNewVisitor.visible()
                    currentBinding.tvAddNewVisitor.text = "+" + userRelationData.getNewVisitorNum()
                        .toString()
                } else {
                    currentBinding.tvAddNewVisitor.gone()
                }
                if (userRelationData.getNewFansNum() != 0) {
                    currentBinding.tvNewAddFans.visible()
                    currentBinding.tvNewAddFans.text = "+" + userRelationData.getNewFansNum()
                        .toString()
                } else {
                    currentBinding.tvNewAddFans.gone()
                }

                // Fake bold is applied on every update; setting it again has no further effect.
                currentBinding.numberTextThree.getPaint().setFakeBoldText(true)
                currentBinding.numberTextOne.getPaint().setFakeBoldText(true)
                currentBinding.numberTextFour.getPaint().setFakeBoldText(true)

                currentBinding.numberTextThree.text =
                    userRelationData.getFriendNum().toString()
                currentBinding.numberTextOne.text = userRelationData.getFansNum().toString()
                currentBinding.numberTextFour.text =
                    userRelationData.getVisitorNum().toString()


                currentBinding.numberTextTwo.getPaint().setFakeBoldText(true)


                currentBinding.numberTextTwo.text = userRelationData.getFollowNum().toString()
            }
        }
    }

    /**
     * Called from onResume and after a check-in success event; each call replaces the observed
     * LiveData.
     */
    private fun requestCheckIn() {
        // Detaches the observer from the previous request's LiveData, so repeated resumes do not
        // stack observers that would each handle later emissions.
        mCheckInLiveData?.removeObservers(viewLifecycleOwner)
        val checkInLiveData = mUserViewModel.loadCheckInStatus()
        mCheckInLiveData = checkInLiveData
        checkInLiveData.observe(
            viewLifecycleOwner,
            object : IStateObserver<CheckInResponse>() {
                override fun onDataChange(data: CheckInResponse?) {
                    super.onDataChange(data)
                    if (data != null) {
                        // Null results are ignored, so a failed or empty reply keeps the last
                        // known check-in state.
                        mCheckInResponse = data
                    }
                }
            })
    }

    companion object

    /**
     * The RefreshLayout argument is not used; the refresh is finished by the userInfoState
     * observer.
     */
    private fun refreshUserInfo(it:RefreshLayout){
        mUserViewModel.fetchUserInfo(AppPrefs.getUserId())
    }

    /**
     * Starts the same user-info fetch as pull-to-refresh and onResume; the result is rendered
     * through the userInfoState observer.
     */
    fun loadData() {
        mUserViewModel.fetchUserInfo(AppPrefs.getUserId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are read only here, so values set on the arguments later are not picked up.
        arguments?.let {
            mParam1 = it.getString("param1")
            mParam2 = it.getString("param2")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Receives the view id of each item forwarded from the click handlers; ids without a branch do
     * nothing beyond the superclass call.
     */
    override fun onViewClicked(id: Int) {
        super.onViewClicked(id)
        when (id) {
            R.id.iv_setting -> {
                MineRouter.toSettingActivity()
            }

            R.id.iv_edit_user_info -> {
                MineRouter.getEditUserInfoActivity()
            }

            R.id.ll_my_guild -> {
                // Only starts the role request; navigation happens later in the mineRole observer
                // set up in initData.
                mRoleViewModel.refreshMineRole()
            }

            R.id.ll_room -> {
                // Ignored until user info has loaded once.
                mUserInfo?.let { ChatRoomRouter.toMyRoomListActivity(it) }
            }

            R.id.ll_youth_mode -> {
                val password = AppPrefs.getYouthModePassword()
                val isEmpty = TextUtils.isEmpty(password)
                // An empty or null stored password gives (0, false); any stored password gives (1,
                // true).
                MineRouter.toOpenOrCloseYouthModeActivity(if (isEmpty) 0 else 1, !isEmpty)
            }

            R.id.ll_official_customer_service -> {
                ChatRoutes.openPrivateChat("10086", "")
            }

            R.id.ll_mine_wallet -> {
                MineRouter.toMyWalletActivity()
            }

            // The level, noble and dress-up pages open URLs from the stored system data.
            R.id.ll_mine_level -> WebNavigator.openWebView(AppPrefs.getSystemData().levelPageUrl)

            R.id.ll_mine_noble -> WebNavigator.openWebView(AppPrefs.getSystemData().noblePageUrl)

            R.id.ll_mine_dress_up -> WebNavigator.openWebView(AppPrefs.getSystemData().myPropPageUrl)

            R.id.iv_user, R.id.ll_mine_detail_next -> {
                MineRouter.toUserDetailActivity(AppPrefs.getUserId())
            }


            R.id.ll_visitor_number -> {
                // The badge is hidden at once, before navigating; the next updateUserInfo shows it
                // again if the visitor count is still non-zero.
                binding?.tvAddNewVisitor?.gone()
                MineRouter.getMyGuestsActivity()
            }

            R.id.ll_friends -> {
                MineRouter.toFriendsListActivity(0);
            }

            R.id.ll_fans_number -> {
                MineRouter.toFriendsListActivity(2);
            }

            R.id.iv_copy -> {
                // This branch always copies uid, even when an honour code is set, unlike
                // ll_user_id below.
                mUserInfo?.let { mUserInfoResponse ->
                    val clipBoard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipBoard.setText(mUserInfoResponse.uid.toString())
                    ToastUtils.showText("复制成功")
                }
            }

            R.id.ll_user_id -> {
                // Copies the same ID the header shows: the honour code when it is non-zero,
                // otherwise uid.
                mUserInfo?.let { userInfo ->
                    ClipboardUtils.copyToClipboard(
                        requireContext(),
                        (if (userInfo.honourCode != 0) userInfo.honourCode else userInfo.uid).toString()
                    )
                    ToastUtils.showText("复制成功")
                }
            }

            R.id.ll_anchor_center -> {
                MineRouter.toAnchorCenterInfoActivity()
            }

            R.id.ll_packet_gift -> {
                MineRouter.toPacketGiftListActivity()
            }
        }
    }

    /**
     * Delivered on the main thread, so requestCheckIn can touch LiveData and viewLifecycleOwner
     * safely; CheckInSuccessObserver posts this event after showing its dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MineEvent.showSignSuccessEvent?) {
        requestCheckIn()
    }

    /**
     * Fetches user info and check-in status again on every resume, so changes made on screens
     * opened from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        mUserViewModel.fetchUserInfo(AppPrefs.getUserId())
        requestCheckIn()
    }
}
