/*
 * Shows the Rong IM conversation list in a pull-to-refresh list, together with a once-a-day
 * notification-permission prompt, an optional banner carousel and a notice bar. initView wires the
 * adapter, the prompt and a global Rong behavior listener, then initRefreshView, subscribeUi and
 * (for intentType 0) loadBanners run. subscribeUi feeds the ConversationListViewModel's LiveData
 * into the adapter, the notice bar and the refresh control; refresh and load-more go back to the
 * same view model with different flags. Item clicks first consult the behavior listener from
 * RongConfigCenter and then fall back to this fragment's own routing. bannerClosed is shared
 * between the banner close button and every banner reload.
 */
package com.caltatia.modulechat.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.ChatEvent
import com.caltatia.businessbase.bus.RCEvent
import com.caltatia.businessbase.network.bean.account.BannerInfo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.DateUtils
import com.caltatia.businessbase.utils.NotificationPermissionUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulechat.R
import app.banner.BannerHolder
import app.chat.databinding.FragmentChatListBinding
import app.permission.PermissionListener
import app.permission.PermissionUtils
import app.router.ChatRoutes
import app.router.MineRouter
import app.viewmodel.IndexViewModel
import io.rong.imkit.config.ConversationListBehaviorListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imkit.model.NoticeContent
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imkit.widget.adapter.BaseAdapter
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imkit.widget.dialog.OptionsPopupDialog
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.common.RLog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path so other modules can create the fragment by route
 * string.
 */
@Route(path = "/chat/ChatListFragment")
class ChatListFragment : BaseFragment<FragmentChatListBinding>(), BaseAdapter.OnItemClickListener {

    /**
     * Set once the user taps the banner close button; loadBanners checks it after every reload, so
     * a pull-to-refresh does not bring the banner back for the life of this fragment instance.
     */
    private var bannerClosed = false

    //项目自定义
    private var noticeText: TextView? = null
    private var noticeIcon: ImageView? = null

    /**
     * Looked up from the fragment root in initView; updateNoticeContent dereferences it with !!,
     * so notice updates must not be applied before initView has assigned it.
     */
    private var noticeContainer: View? = null
    /**
     * Holds the last total from refreshUnreadCount, falling back to 0 on error or a null count.
     */
    private var unreadCount = 0

    /**
     * Wait applied in subscribeUi before re-reading the notice content while the notice container
     * is hidden.
     */
    private val noticeDelayMillis = 4_000L
    /**
     * Read from the "intent_type" argument in initView; a missing argument also yields 0, and only
     * 0 loads banners, both on creation and on each pull-to-refresh.
     */
    private var intentType: Int = 0

    /**
     * Uses the library fragment's simple name, so log lines appear under ConversationListFragment
     * rather than this class.
     */
    private val logTag = ConversationListFragment::class.java.simpleName
    /**
     * Evaluated during construction: onResolveAdapter assigns this field itself and sets the empty
     * view on the new adapter, and its return value is then stored here again.
     */
    private var conversationAdapter: ConversationListAdapter = onResolveAdapter()
    private var conversationListViewModel: ConversationListViewModel? = null
    /**
     * Main-looper handler used only for the delayed notice update in subscribeUi.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    protected val adapter: io.rong.imkit.conversationlist.ConversationListAdapter
        get() = conversationAdapter

    // BannerViewModel
    val bannerViewModel: IndexViewModel by viewModel()

    /**
     * Redraws every row when any user's info changes so names and portraits refresh; group changes
     * are ignored. Added in subscribeUi and removed in onDestroy.
     */
    private val userDataObserver = object : io.rong.imkit.userinfo.RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(userInfo: UserInfo?) {
            adapter.notifyDataSetChanged()
        }

        override fun onGroupUpdate(group: Group?) {
        }

        override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo?) {
        }
    }

    override fun getLayoutId() = R.layout.fragment_chat_list

    /**
     * Everything that needs the binding runs only when mBinding is non-null; the argument read,
     * notice lookup, refresh setup, UI subscription and banner load after the block run either
     * way.
     */
    override fun initView() {
        val binding = mBinding
        if (binding != null) {
            //Rong
            binding.rcConversationList.layoutManager = LinearLayoutManager(requireActivity())
            binding.rcConversationList.adapter = conversationAdapter
            conversationAdapter.setItemClickListener(this)

            //自定义
            val includedNoticeView = binding.includedNoticeView
            noticeText = includedNoticeView.tvNoticeContent
            noticeIcon = includedNoticeView.ivNoticeIcon

            // The prompt is dismissed per calendar day: the close button stores today's date, and
            // visibility is only recomputed when the stored date differs, so after closing it
            // today it stays as the layout sets it until tomorrow.
            val today = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
            if (AppPrefs.getCloseNotificationsDate() != today) {
                // The prompt is shown only while notifications are disabled for the app.
                if (!NotificationPermissionUtils.areNotificationsEnabled(requireActivity())) {
                    binding.llNotice.visibility = View.VISIBLE
                } else {
                    binding.llNotice.visibility = View.GONE
                }
            }

            binding.ivClose.setOnClickListener {
                binding.llNotice.gone()
                val format = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
                AppPrefs.setCloseNotificationsDate(format)
            }

            // Hides the banner frame and records the choice so later banner reloads keep it
            // hidden.
            binding.ivBannerClose.setOnClickListener {
                bannerClosed = true
                binding.frBanner.gone()
            }

            // On grant the prompt is hidden; on denial nothing changes and the prompt stays.
            binding.tvOpenSetting.setOnClickListener {
                PermissionUtils.requestPermission(this@ChatListFragment, "android.permission.NOTIFICATION_SERVICE", object : PermissionListener {
                    override fun onDenied() {

                    }

                    override fun onGranted() {
                        binding.llNotice.gone()
                    }
                })
            }


            // Installs a global listener in the Rong config; onItemClick and onItemLongClick read
            // it back from the same config, so returning false for row clicks and long clicks lets
            // this fragment's own handling run, while portrait clicks are consumed here by
            // returning true.
            RongConfigCenter.conversationListConfig().setBehaviorListener(object :
                ConversationListBehaviorListener {
                override fun onConversationPortraitLongClick(
                    context: Context?,
                    conversationType: Conversation.ConversationType?,
                    targetId: String?
                ): Boolean {
                    return false
                }

                override fun onConversationLongClick(
                    context: Context?,
                    view: View?,
                    uiConversation: BaseUiConversation?
                ): Boolean {
                    return false
                }

                override fun onConversationClick(
                    context: Context?,
                    view: View?,
                    uiConversation: BaseUiConversation?
                ): Boolean {
                    return false
                }

                override fun onConversationPortraitClick(
                    context: Context?,
                    conversationType: Conversation.ConversationType?,
                    targetId: String?
                ): Boolean {
                    // Three fixed target ids each go to their own ChatRoutes call and stop; any
                    // other id closes open chat screens and opens that user's detail page.
                    when (targetId) {
                        "1001" -> {
                            ChatRoutes.doNothing()
                            return true
                        }
                        "1002" -> {
                            ChatRoutes.openOfficialAssistant()
                            return true
                        }
                        "1003" -> {
                            ChatRoutes.openOfficialAnnouncement()
                            return true
                        }
                    }
                    // 关闭所有MyChatActivity实例
                    val activityList = ActivityUtils.getActivityList()
                    // Matches by substring of the class name, so every running activity whose
                    // class name contains MyChatActivity is finished before navigating.
                    for (activity in activityList) {
                        val className = activity.componentName.className
                        if (className.contains("MyChatActivity")) {
                            activity.finish()
                        }
                    }
                    // A null target id is passed on as an empty string.
                    MineRouter.toUserDetailActivity(targetId ?: "")
                    return true
                }
            })
        }

        // Read after the binding block, so banner loading below depends on this value even when
        // the binding was null.
        intentType = arguments?.getInt("intent_type") ?: 0
        noticeContainer = view?.findViewById(R.id.rc_conversationlist_notice_container)
        initRefreshView()
        subscribeUi()
        if (intentType == 0) {
            loadBanners()
        }
    }

    /**
     * Pull-to-refresh reloads banners (only for intentType 0) and the conversation list; load-more
     * requests the next page. Auto load-more is on, but not when the list does not fill the
     * screen.
     */
    private fun initRefreshView() {
        mBinding?.rcRefresh?.apply {
            setNestedScrollingEnabled(false)
            setOnRefreshListener { _ ->
                if (intentType == 0) {
                    loadBanners()
                }
                reloadConversationList()
            }
            setOnLoadMoreListener { _ ->
                onConversationListLoadMore()
            }

            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
        }
    }
    override fun initData() {

    }

    /**
     * Removes the observer added in subscribeUi so the singleton manager stops notifying this
     * fragment's adapter.
     */
    override fun onDestroy() {
        io.rong.imkit.userinfo.RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver)
        super.onDestroy()
    }

    /**
     * Negative positions are ignored. The configured listener is asked first; the one set in
     * initView returns false, so the routing below runs. Gathered conversations open a
     * sub-conversation list; all others get their unread status cleared, and only PRIVATE ones
     * then navigate: fixed ids to their routes, any other id closes chat screens and opens a
     * private chat with an empty second argument.
     */
    override fun onItemClick(v: View, viewHolder: ViewHolder?, position: Int) {
        if (position < 0) return
        val uiConversation = conversationAdapter.getItem(position) as BaseUiConversation

        // 对外暴露监听
        val listener: ConversationListBehaviorListener? = RongConfigCenter.conversationListConfig().listener
        if (listener != null && listener.onConversationClick(v.context, v, uiConversation)) {
            RLog.d(logTag, "ConversationList item click event has been intercepted by App.")
        } else {
            // A conversation without mCore is only logged as an error.
            if (uiConversation.mCore != null) {
                if (uiConversation is GatheredConversation) {
                    io.rong.imkit.utils.RouteUtils.routeToSubConversationListActivity(v.context, uiConversation.mGatheredType, uiConversation.mCore.conversationTitle)
                } else {
                    // Unread status is cleared before the type check, so non-private conversations
                    // are marked read even though no screen opens for them.
                    io.rong.imkit.RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.mCore.conversationType, uiConversation.mCore.targetId, null)
                    if (uiConversation.mCore.conversationType == Conversation.ConversationType.PRIVATE) {
                        when (uiConversation.mCore.targetId) {
                            "1001" -> {
                                ChatRoutes.doNothing()
                                return
                            }
                            "1002" -> {
                                ChatRoutes.openOfficialAssistant()
                                return
                            }
                            "1003" -> {
                                ChatRoutes.openOfficialAnnouncement()
                                return
                            }
                        }
                        // 关闭所有MyChatActivity实例
                        val activityList = ActivityUtils.getActivityList()
                        for (activity in activityList) {
                            val className = activity.componentName.className
                            if (className.contains("MyChatActivity")) {
                                activity.finish()
                            }
                        }
                        ChatRoutes.openPrivateChat(uiConversation.mCore.targetId, "")
                    }
                }
            } else {
                RLog.e(logTag, "invalid conversation.")
            }
        }
    }

    /**
     * Negative positions return false. After the listener check, a menu is built: non-gathered
     * conversations get a pin or unpin entry first, chosen from the current isTop, and remove is
     * always last. For example, a pinned private chat gives [cancel top, remove]; a gathered
     * conversation gives only [remove].
     */
    override fun onItemLongClick(v: View, viewHolder: ViewHolder?, position: Int): Boolean {
        if (position < 0) return false
        val uiConversation = conversationAdapter.getItem(position) as BaseUiConversation

        // 对外暴露监听
        val listener: ConversationListBehaviorListener? = RongConfigCenter.conversationListConfig().listener
        if (listener != null && listener.onConversationLongClick(v.context, v, uiConversation)) {
            RLog.d(logTag, "ConversationList item click event has been intercepted by App.")
            return true
        }

        // 内部行为（长按弹出菜单）
        val displayName = ArrayList<String>()
        // Labels are compared with the picked entry by string equality, so the chosen action is
        // identified by its text rather than its index.
        val removeConversation = v.context.getResources().getString(R.string.rc_conversation_list_dialog_remove)
        val topConversation = v.context.getResources().getString(R.string.rc_conversation_list_dialog_set_top)
        val cancelTopConversation = v.context.getResources().getString(R.string.rc_conversation_list_dialog_cancel_top)

        if (uiConversation !is GatheredConversation) {
            if (uiConversation.mCore.isTop) displayName.add(cancelTopConversation) else displayName.add(topConversation)
        }
        displayName.add(removeConversation)
        val items = displayName.size

        OptionsPopupDialog.newInstance(v.context, displayName.toTypedArray())
            .setOptionsPopupDialogListener(OptionsPopupDialog.OnOptionsItemClickedListener { which ->

                if (displayName[which] == topConversation || displayName[which] == cancelTopConversation) {
                    // Sets pin state to the opposite of the current isTop; on success the picked
                    // label is shown as a toast, and errors are silently ignored.
                    io.rong.imkit.IMCenter.getInstance().setConversationToTop(uiConversation.mCore.conversationType, uiConversation.mCore.targetId, !uiConversation.mCore.isTop, false, object: RongIMClient.ResultCallback<Boolean>() {
                        override fun onSuccess(value: Boolean?) {
                            ToastUtils.showText(displayName[which])
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode) {

                        }

                    })
                } else if (displayName[which] == removeConversation) {
                    // Removal passes no callback, so success or failure is not reported here.
                    io.rong.imkit.IMCenter.getInstance().removeConversation(uiConversation.mCore.conversationType, uiConversation.mCore.targetId, null)
                }
            }).show()

        // Always consumes the long click once the menu has been shown.
        return true
    }


    /**
     * Creates a fresh adapter, stores it in conversationAdapter before returning it, and gives it
     * the shared empty layout.
     */
    protected fun onResolveAdapter(): ConversationListAdapter {
        conversationAdapter = ConversationListAdapter()
        setEmptyView(R.layout.base_layout_empty)
        return conversationAdapter
    }

    /**
     * Clears conversation notifications on every resume; before subscribeUi has created the view
     * model this does nothing.
     */
    override fun onResume() {
        super.onResume()
        conversationListViewModel?.clearAllNotification()
    }

    /**
     * Delivered on the main thread; reloads the list and hides the notice container after a Rong
     * login succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRongLoginSuccess(event: RCEvent.LoginSuccess) {
        reloadConversationList()
        noticeContainer?.let { it.gone() }
    }

    // 用户注销/撤销登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogoutRevokeEvent(userLogoutRevokeEvent: ChatEvent.UserLogoutRevokeEvent) {
        // Removes the affected conversation and refreshes the unread total; any exception is
        // printed and swallowed so the event handler never throws.
        try {
            io.rong.imkit.IMCenter.getInstance().removeConversation(userLogoutRevokeEvent.getmConversationType(), userLogoutRevokeEvent.getmTargetId(), null)
            refreshUnreadCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setEmptyView(@LayoutRes layoutId: Int) {
        conversationAdapter.setEmptyView(layoutId)
    }

    /**
     * Requests banners for a fixed position key, observed on the view lifecycle. A null list is
     * ignored; an empty list hides the frame; otherwise the frame is shown unless the user closed
     * it. Looping is enabled only for more than one page, e.g. one banner shows without looping,
     * three loop.
     */
    private fun loadBanners() {
        bannerViewModel
            .loadBanners("PRIVATE_CHAT_LIST_BANNER", "")
            .observe(viewLifecycleOwner, object : IStateObserver<ArrayList<BannerInfo>>() {
                override fun onDataChange(data: ArrayList<BannerInfo>?) {
                    super.onDataChange(data)
                    if (data == null) return
                    val binding = mBinding ?: return

                    if (data.size == 0) {
                        binding.frBanner.gone()
                    } else {
                        binding.frBanner.visible()
                        if (bannerClosed) {
                            binding.frBanner.gone()
                        }
                    }

                    // Pages are set and the carousel started even for an empty list, while the
                    // frame around it stays hidden.
                    binding.ivBanner.setCanLoop(data.size > 1)
                    binding.ivBanner.visible()
                    binding.ivBanner.setPages(data) {
                        BannerHolder()
                    }
                    binding.ivBanner.start()
                }
            })
    }

    protected fun isBannerClosed(): Boolean = bannerClosed

    /**
     * The count arrives asynchronously, so unreadCount is not yet updated when this method
     * returns.
     */
    fun refreshUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onError(e: RongIMClient.ErrorCode?) {
                unreadCount = 0
            }
            override fun onSuccess(count: Int?) {
                unreadCount = count ?: 0
            }
        })
    }


    /**
     * Registers the user-info observer, creates a fragment-scoped view model and starts the first
     * load; reloadConversationList and onConversationListLoadMore call getConversationList again
     * with different first two flags.
     */
    private fun subscribeUi() {
        io.rong.imkit.userinfo.RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver)
        val vm = ViewModelProvider(this).get(ConversationListViewModel::class.java)
        conversationListViewModel = vm
        vm.getConversationList(false, false, 200L)

        vm.getConversationListLiveData().observe(viewLifecycleOwner) { uiConversations ->
            RLog.d(logTag, "conversation list onChanged.")
            // Each list emission also removes the private conversation with target id 1006, so it
            // is dropped again whenever it reappears.
            io.rong.imkit.IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "1006", null)
            conversationAdapter.setDataCollection(uiConversations)
            // Reapplies the empty layout whenever the new data leaves the adapter empty.
            if (conversationAdapter.data.isEmpty()) {
                setEmptyView(R.layout.base_layout_empty)
            }
        }
        // While the notice container is hidden, the update waits noticeDelayMillis and then reads
        // the LiveData's current value rather than the emitted one, so a newer value wins; e.g. an
        // emission at 0 s is applied at 4 s with whatever is current then. Otherwise the emitted
        // content is applied at once.
        vm.getNoticeContentLiveData().observe(viewLifecycleOwner, Observer { noticeContent: NoticeContent? ->
            if (noticeContainer?.visibility == View.GONE) {
                handler.postDelayed({
                    updateNoticeContent(conversationListViewModel?.getNoticeContentLiveData()?.value)
                }, noticeDelayMillis)
            } else {
                updateNoticeContent(noticeContent)
            }
        })
        // Closes only the indicator matching the finished operation, load-more or refresh.
        vm.getRefreshEventLiveData().observe(viewLifecycleOwner, Observer { event ->
            if (event.state === RefreshState.LoadFinish) {
                mBinding?.rcRefresh?.finishLoadMore()
            } else if (event.state === RefreshState.RefreshFinish) {
                mBinding?.rcRefresh?.finishRefresh()
            }
        })

        // Posted on the refresh view 1.5 s after subscribing, so it runs on the main thread while
        // that view's handler is available.
        mBinding?.rcRefresh?.postDelayed({
            pinDefaultConversations()
        }, 1500L)
    }



    /**
     * Reload keeps the first flag false, unlike load-more, which passes true.
     */
    protected fun reloadConversationList() {
        conversationListViewModel?.getConversationList(false, true, 200L)
    }

    protected fun onConversationListLoadMore() {
        conversationListViewModel?.getConversationList(true, true, 200L)
    }

    /**
     * Null content is ignored. The icon is only replaced when iconResId is non-zero; otherwise the
     * previously shown icon remains.
     */
    protected fun updateNoticeContent(noticeContent: NoticeContent?) {
        if (noticeContent == null) return
        if (noticeContent.isShowNotice) {
            noticeContainer!!.setVisibility(View.VISIBLE)
            noticeText!!.setText(noticeContent.content)
            if (noticeContent.iconResId != 0) {
                noticeIcon!!.setImageResource(noticeContent.iconResId)
            }
        } else {
            noticeContainer!!.setVisibility(View.GONE)
        }
    }

    /**
     * Pins the private conversations 1003 and 1002 on each subscribeUi call; both callbacks ignore
     * the result.
     */
    private fun pinDefaultConversations() {
        io.rong.imkit.IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, "1003", true, true, TopResultCallback())
        io.rong.imkit.IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, "1002", true, true, PinnedResultCallback())
    }



    /**
     * Result callbacks with empty bodies: success and error of the pin calls are both discarded.
     */
    internal class TopResultCallback : RongIMClient.ResultCallback<Boolean>() {
        override fun onSuccess(aBoolean: Boolean?) {
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
        }
    }

    internal class PinnedResultCallback : RongIMClient.ResultCallback<Boolean>() {
        override fun onSuccess(aBoolean: Boolean?) {
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
        }
    }

}
