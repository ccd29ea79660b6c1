/*
 * Shows a private conversation screen on top of the RongIM kit: MessageViewModel feeds messages
 * and page events to a MessageListAdapter, and KJChatKeyboard with InputViewModel sends text and
 * images. initViews wires the binding views and listeners. onViewCreated reads the target id and
 * conversation type from the activity intent, creates both view models, binds the conversation and
 * subscribes to its LiveData. onResume reloads the peer's portrait, chat restriction and relation
 * state into userPortrait and relationState, which the header, follow button, gift and settings
 * clicks and the send guard read later. onDestroyView saves the draft and removes the listeners
 * and forever observers registered earlier.
 */
package com.caltatia.modulechat.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatEvent
import com.caltatia.businessbase.bus.IntentConstant.SendGiftSceneType
import com.caltatia.businessbase.call.VoipCallManager
import com.caltatia.businessbase.network.bean.account.ImUserInfoBean
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.mine.FollowRequest
import com.caltatia.businessbase.network.bean.mine.UserChatRestrictResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.gift.ui.PrivateGiftMainFragment
import com.caltatia.modulechat.R
import com.caltatia.modulechat.ui.widget.KJChatKeyboard
import io.rong.common.RLog
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageItemLongClickAction
import io.rong.imkit.MessageItemLongClickActionManager
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel
import io.rong.imkit.event.Event
import io.rong.imkit.event.uievent.PageDestroyEvent
import io.rong.imkit.event.uievent.PageEvent
import io.rong.imkit.event.uievent.ScrollEvent
import io.rong.imkit.event.uievent.ScrollMentionEvent
import io.rong.imkit.event.uievent.ScrollToEndEvent
import io.rong.imkit.event.uievent.ShowLongClickDialogEvent
import io.rong.imkit.event.uievent.ShowWarningDialogEvent
import io.rong.imkit.event.uievent.SmoothScrollEvent
import io.rong.imkit.event.uievent.ToastEvent
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.manager.hqvoicemessage.HQVoiceMsgDownloadManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imkit.widget.adapter.BaseAdapter
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imkit.widget.dialog.OptionsPopupDialog
import io.rong.imkit.widget.refresh.SmartRefreshLayout
import io.rong.imkit.widget.refresh.api.RefreshLayout
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener
import io.rong.imkit.widget.refresh.listener.OnRefreshListener
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import java.text.MessageFormat
import java.util.Collections
import java.util.Locale
import app.viewmodel.UserCallViewModel
import app.viewmodel.UserViewModel
import chat.input.InputViewModel
import app.router.ChatRoutes
import app.router.MineRouter
import app.chat.databinding.FragmentPrivateConversationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own refresh, load-more and item-view listener. messageAdapter receives this
 * instance, so item clicks come back through onViewClick and onViewLongClick into
 * messageViewModel, and pulls on refreshLayout come back through onRefresh and onLoadMore.
 */
class PrivateConversationFragment : BaseFragment<FragmentPrivateConversationBinding>(), OnRefreshListener,
    OnLoadMoreListener, IViewProviderListener<UiMessage> {
    /**
     * Injected by Koin. fetchUserInfo answers arrive on userInfoState, observed in onViewCreated,
     * and follow requests also go through it.
     */
    private val userViewModel : UserViewModel by viewModel()
    /**
     * Injected by Koin. It is the source of the peer's portrait, chat restriction and relation
     * code, and each fetch returns LiveData that is observed where it is called.
     */
    private val profileViewModel : UserCallViewModel by viewModel()
    private val tag: String = ConversationFragment::class.java.simpleName
    protected var refreshLayout: SmartRefreshLayout? = null
    protected var recyclerView: RecyclerView? = null
    private var rongExtension: RongExtension? = null
    private var layoutManager: LinearLayoutManager? = null
    protected var messageViewModel: MessageViewModel? = null
    protected var inputViewModel: InputViewModel? = null
    protected var titleView: TextView? = null
    private var newMessageBar: TextView? = null
    protected var onlineView: TextView? = null
    protected var vipIcon: ImageView? = null
    private var headerIcon: ImageView? = null
    protected var unreadCountView: TextView? = null
    protected var historyUnreadBar: TextView? = null
    /**
     * Relation code set by loadRelationState. The values 4 and 5 block sending in
     * isBlockedWithToast, 1 and 3 hide the follow button, and the default 0 allows sending until
     * the first answer arrives.
     */
    private var relationState: Int =  0
    /**
     * Matched in onRequestPermissionsResult to decide whether the high-quality voice download
     * service is resumed.
     */
    private val permissionRequestCode = 1000
    private var initialized = false
    protected var mentionBar: TextView? = null
    private var vipLayout: LinearLayout? = null
    private var extras: Bundle? = null//传入过来的参数
    /**
     * targetId, conversationType and extras are filled from the activity intent in onViewCreated
     * only while still null, so a value already set is kept.
     */
    private var targetId: String? = null
    private var conversationType: Conversation.ConversationType? = null
    /**
     * Created during construction with this fragment as its IViewProviderListener. The same
     * instance is attached to recyclerView in initViews.
     */
    protected var messageAdapter: MessageListAdapter? = onResolveAdapter()
    /**
     * Last portrait loaded by loadUserInfo. It stays null until then, and onMoreClick, the gift
     * button and toggleFollow do nothing while it is null.
     */
    private var userPortrait: UserMiniPortraitVo? = null
    private var imUserInfo: UserInfo? = null
    /**
     * Checked in onActivityResult to pass the returned data to forwardMessage.
     */
    private val forwardRequestCode = 104
    /**
     * Kept so that onDestroyView can remove this exact observer from UnReadMessageManager.
     */
    private var unreadCountObserver: UnReadMessageManager.IUnReadMessageObserver? = null

    //消息列表
    private val uiMessageObserver = Observer<List<UiMessage>> { messages -> refreshList(messages) }

    //新消息气泡
    private val newMessageUnreadObserver =
        androidx.lifecycle.Observer<Int> { unreadNum ->
            if (RongConfigCenter.conversationConfig().isShowNewMessageBar(messageViewModel?.curConversationType)) {
                // Acts only when the config enables the bar for the current type. A null or
                // non-positive count makes the bar INVISIBLE, which keeps its layout space. Counts
                // over 99 are capped, so 150 shows 99+ while 42 shows 42.
                if (unreadNum != null && unreadNum > 0) {
                    newMessageBar?.visibility = View.VISIBLE
                    newMessageBar?.text = if (unreadNum > 99) "99+" else unreadNum.toString()
                } else {
                    newMessageBar?.visibility = View.INVISIBLE
                }
            }
        }

    //历史未读气泡
    private val historyUnreadObserver: Observer<Int> =
        Observer { unreadNum ->
            if (RongConfigCenter.conversationConfig().isShowHistoryMessageBar(messageViewModel!!.curConversationType)) {
                // Counts over 99 pass the text 99+ into rc_unread_message; otherwise the number
                // itself is formatted. Zero or less removes the bar with GONE.
                if (unreadNum > 0) {
                    historyUnreadBar?.visibility = View.VISIBLE
                    historyUnreadBar?.text = MessageFormat.format(
                        getString(R.string.rc_unread_message),
                        if (unreadNum > 99) "99+" else unreadNum
                    )
                } else {
                    historyUnreadBar?.visibility = View.GONE
                }
            }
        }

    //新@消息气泡
    private val mentionUnreadObserver: Observer<Int> =
        Observer { unreadNum ->
            if (RongConfigCenter.conversationConfig().isShowNewMentionMessageBar(messageViewModel!!.curConversationType)) {
                if (unreadNum > 0) {
                    mentionBar?.visibility = View.VISIBLE
                    // The count is wrapped in parentheses before formatting, so 3 is passed as
                    // (3).
                    mentionBar?.text = (getString(R.string.rc_mention_messages, "($unreadNum)"))
                } else {
                    mentionBar?.visibility = View.GONE
                }
            }
        }

    //页面事件
    private val pageEventObserver =
        Observer { pageEvent: PageEvent ->
            for (conversationUIRenderer in RongConfigCenter.conversationConfig().viewProcessors) {
                // Each configured view processor sees the event first. The first one that returns
                // true consumes it, and none of the branches below run.
                if (conversationUIRenderer.handlePageEvent(pageEvent)) {
                    return@Observer
                }
            }
            // These events end the refresh or load-more indicator that was started through
            // onRefresh and onLoadMore.
            if (pageEvent is Event.RefreshEvent) {
                val state = pageEvent.state
                if (state == RefreshState.RefreshFinish) {
                    refreshLayout?.finishRefresh()
                } else if (state == RefreshState.LoadFinish) {
                    refreshLayout?.finishLoadMore()
                }
            } else if (pageEvent is ToastEvent) {
                val message = pageEvent.message
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showText(message)
                }
            } else if (pageEvent is ScrollToEndEvent) {//滚动到最后
                // Scrolls to the last adapter position; with 20 items that is position 19.
                recyclerView!!.scrollToPosition(messageAdapter!!.itemCount - 1)
            } else if (pageEvent is ScrollMentionEvent) {
                // Reports a scroll with zero deltas, passing the same header and footer counts
                // that scrollListener passes.
                messageViewModel?.onScrolled(
                    recyclerView, 0, 0,
                    messageAdapter!!.headersCount,
                    messageAdapter!!.footersCount
                )
            } else if (pageEvent is ScrollEvent) {
                // Event positions leave out headers, so the header count is added. Position 5 with
                // one header scrolls to adapter position 6, aligned to the top.
                if (recyclerView!!.layoutManager is LinearLayoutManager) {
                    (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pageEvent.getPosition() + messageAdapter!!.headersCount, 0)
                }
            } else if (pageEvent is SmoothScrollEvent) {
                if (recyclerView!!.layoutManager is LinearLayoutManager) {
                    (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pageEvent.getPosition() + messageAdapter!!.headersCount, 0)
                }
            } else if (pageEvent is ShowLongClickDialogEvent) {
                val data = pageEvent.getBean()
                val actions =
                    data.getMessageItemLongClickActions()
                // Actions are sorted so that higher-priority titles come first. The index chosen
                // in the dialog maps back into this same sorted list.
                Collections.sort(actions, PriorityComparator())
                val titles: MutableList<String> = ArrayList()
                for (action in actions) {
                    titles.add(action!!.getTitle(context))
                }
                val optionsPopupDialog =
                    OptionsPopupDialog.newInstance(context, titles.toTypedArray())
                        .setOptionsPopupDialogListener {
                            val action =
                                actions[it]
                            action!!.listener.onMessageItemLongClick(context, data.getUiMessage())
                        }
                // The manager holds the open dialog and its message until dismissal clears both.
                MessageItemLongClickActionManager.getInstance().setLongClickDialog(optionsPopupDialog)
                MessageItemLongClickActionManager.getInstance().setLongClickMessage(data.getUiMessage().getMessage())
                optionsPopupDialog.setOnDismissListener {
                    MessageItemLongClickActionManager.getInstance().setLongClickDialog(null)
                    MessageItemLongClickActionManager.getInstance().setLongClickMessage(null)
                }
                optionsPopupDialog.show()
            } else if (pageEvent is PageDestroyEvent) {
                // Pops a child back stack entry if there is one; otherwise it finishes the host
                // activity. The OK button in onWarningDialog does the same.
                val fragmentManager = childFragmentManager
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                } else if (activity != null) {
                    activity!!.finish()
                }
            } else if (pageEvent is ShowWarningDialogEvent) {
                onWarningDialog(pageEvent.getMessage())
            }
        }

    /**
     * 刷新消息列表；RecyclerView 正在计算布局时延后执行。
     * @param data
     */
    private fun refreshList(data: List<UiMessage>) {
        // Adapter data must not change while the RecyclerView is computing a layout. In that case
        // the update is posted and checked again later, and it may be reposted more than once.
        if (!recyclerView!!.isComputingLayout) {
            messageAdapter!!.setDataCollection(data)
        } else {
            recyclerView!!.post { refreshList(data) }
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Forwards every scroll with the adapter's header and footer counts. It is skipped
            // while messageViewModel is still null, before onViewCreated creates it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (messageViewModel != null) {
                    messageViewModel!!.onScrolled(
                        recyclerView,
                        dx,
                        dy,
                        messageAdapter!!.headersCount,
                        messageAdapter!!.footersCount
                    )
                }
            }
        }

    /**
     * Sending is allowed unless relationState holds a blocking code; a refusal also shows the
     * matching toast.
     */
    private fun canChat(): Boolean {
        return !isBlockedWithToast()
    }

    /**
     * 初始化消息
     */
    private fun initConversation(targetId: String, conversationType: Conversation.ConversationType?, intent: Bundle) {
        // With no type, or with a null or empty id, nothing is bound and subscribeUi is skipped,
        // so the list never receives messages.
        if (conversationType == null || TextUtils.isEmpty(targetId)) {
            RLog.e(tag, "Invalid intent data !!! Must put targetId and conversation type to intent.")
            return
        }
        //键盘绑定当前会话
        mBinding?.keyboard?.attachConversation(requireActivity(), inputViewModel,conversationType,targetId)
        // Binding comes before subscribeUi, which starts observing this view model's LiveData.
        messageViewModel!!.bindConversation(conversationType, targetId, intent)
        subscribeUi()
    }

    /**
     * Called from the messageAdapter field initializer, so it runs while the fragment is still
     * being constructed.
     */
    protected fun onResolveAdapter(): MessageListAdapter? {
        return MessageListAdapter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_private_conversation
    }

    override fun initData() {
    }

    override fun initViews() {
        mBinding?.apply {
            // Resets the top activity's ImmersionBar settings before applying this screen's: dark
            // status and navigation icons, not full screen, and keyboard handling enabled.
            ImmersionBar.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).reset()
            ImmersionBar.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .fullScreen(false)
                .keyboardEnable(true)
                .keyboardMode(19)
                .init()

            // vStatusBar takes the status bar's height, acting as a placeholder for it.
            ImmersionBar.setStatusBarView(this@PrivateConversationFragment, vStatusBar)

            // The fragment itself is the click listener, and clicks arrive in onViewClicked keyed
            // by view id.
            flContainer.setOnClickListener(this@PrivateConversationFragment)
            ivVip.setOnClickListener(this@PrivateConversationFragment)
            llVip.setOnClickListener(this@PrivateConversationFragment)

            tvFollow.setOnClickListener(this@PrivateConversationFragment)
            // These fields alias binding views. Observers and loadUserInfo write through the
            // fields, so reassigning one changes which view they update.
            titleView = tvMsgNum
            headerIcon = ivVip
            onlineView = tvOnline
            unreadCountView = tvUnreadCount
            vipIcon = ivMore

            includedConversation.apply {

                recyclerView = ryDataList
                rongExtension = extension
                this@PrivateConversationFragment.refreshLayout = this.refreshLayout
                newMessageBar = tvSubTitle
                historyUnreadBar = tvEmpty
                mentionBar = tvTitle

                newMessageBar?.setOnClickListener(this@PrivateConversationFragment)
                historyUnreadBar?.setOnClickListener(this@PrivateConversationFragment)
                mentionBar?.setOnClickListener(this@PrivateConversationFragment)

                vipLayout = this.llContent

                ivIcon?.setOnClickListener(this@PrivateConversationFragment)
                ivBackground?.setOnClickListener(this@PrivateConversationFragment)


            }

            layoutManager = LinearLayoutManager(context)
            // stackFromEnd fills the list from the bottom, so a short conversation sits next to
            // the input area.
            layoutManager!!.stackFromEnd = true
            recyclerView?.layoutManager = layoutManager
            // Any touch on the refresh layout collapses the input panels. Returning false leaves
            // the touch to be handled normally.
            refreshLayout?.setOnTouchListener { v, event ->
                closeExpand()
                false
            }
            // Tapping a message only collapses the input; long clicks return false here.
            messageAdapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                    closeExpand()
                }

                override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                    return false
                }
            })
            recyclerView?.apply {
                adapter = messageAdapter
                addOnScrollListener(scrollListener)
                // With no item animator, data replaced by setDataCollection is shown without
                // change animations.
                itemAnimator = null

                // The detector watches scrolls only to call closeExpand. GestureTouchListener
                // intercepts only when the detector reports a handled event.
                val gestureDetector = GestureDetector(
                    this@PrivateConversationFragment.context,
                    object : GestureDetector.SimpleOnGestureListener() {

                        override fun onScroll(
                            e1: MotionEvent,
                            e2: MotionEvent,
                            distanceX: Float,
                            distanceY: Float
                        ): Boolean {
                            closeExpand()
                            // Returns the SimpleOnGestureListener default, which is false, so the
                            // scroll is not claimed and the list still moves.
                            return super.onScroll(e1, e2, distanceX, distanceY)
                        }
                    })
                addOnItemTouchListener(GestureTouchListener(gestureDetector))
            }
            refreshLayout?.apply {
                // Refresh and load more both call back into this fragment. The indicators end when
                // messageViewModel sends a RefreshEvent to pageEventObserver.
                setNestedScrollingEnabled(false)
                setRefreshHeader(RongRefreshHeader(context))
                setRefreshFooter(RongRefreshHeader(context))
                setEnableRefresh(true)
                setOnRefreshListener(this@PrivateConversationFragment)
                setOnLoadMoreListener(this@PrivateConversationFragment)
            }

            keyboard.setOnSendMessage(object : KJChatKeyboard.OnSendMessageListener {
                override fun onVoiceCall() {
                    ToastUtils.showText("打电话")
                }

                override fun onTypingChanged(text: String?) {

                }

                override fun onSendText(text: String?) {
                    // Nothing is sent while relationState blocks chat. The text argument is not
                    // passed on; only the send is triggered.
                    if (!canChat()) return
                    inputViewModel?.onSendClick()
                }

                override fun onSendImages(imgList: ArrayList<String>?) {
                    if (!canChat()) return
                    val imageUris = ArrayList<Uri>()
                    imgList?.let { it ->
                        for (i in 0 until it.size) {
                            val url = it[i]
                            imageUris.add(Uri.parse("file://$url"))
                        }

                        inputViewModel?.sendImages(Conversation.ConversationType.PRIVATE, imageUris)
                    }
                }

                override fun onVideoCall() {
                }

            })
        }

        // Listens to the total unread count across these five conversation types. The observer is
        // also stored so that onDestroyView can remove it.
        UnReadMessageManager.getInstance().addObserver(
            arrayOf(
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.APP_PUBLIC_SERVICE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.PUBLIC_SERVICE
            ),
            object : UnReadMessageManager.IUnReadMessageObserver {
                override fun onCountChanged(count: Int) {
                    if (count == 0) {
                        unreadCountView?.visibility = View.GONE
                    } else {
                        unreadCountView?.visibility = View.GONE
                        unreadCountView?.text = "$count"
                    }
                }
            }.also { unreadCountObserver = it })
        RongIM.getInstance().enableNewComingMessageIcon(true) //显示新消息提醒。
        RongIM.getInstance().enableUnreadMessageIcon(true) //显示未读消息数目
        // Installed globally on IMCenter, so the kit's portrait and message clicks go to
        // ConversationClickHandler.
        IMCenter.setConversationClickListener(ConversationClickHandler())

        // Registered on the client as a single listener; onDestroyView clears it again with null.
        RongIMClient.getInstance().setMessageExpansionListener(object : RongIMClient.MessageExpansionListener {
            override fun onMessageExpansionUpdate(expansion: Map<String?, String?>?, message: Message?) {
                //将展示界面刷新
                mBinding?.keyboard?.postDelayed(Runnable { messageAdapter?.notifyDataSetChanged() }, 1000)
            }

            override fun onMessageExpansionRemove(keyArray: List<String?>?, message: Message?) {}
        })
    }

    /**
     * 监听数据变化
     */
    private fun loadUserInfo() {
        // The current user is rebuilt from AppPrefs on every call. The VIP info is serialized as
        // JSON into extra only when it has a non-empty rank icon.
        val userInfo = UserInfo(
            AppPrefs.getUserId(),
            AppPrefs.getUserLoginData().username,
            Uri.parse(AppPrefs.getUserLoginData().avatarSrc)
        )
        if (AppPrefs.getUserLoginData().vipInfo != null &&
            !TextUtils.isEmpty(AppPrefs.getUserLoginData().vipInfo.rankIcon)
        ) {
            val extra = JSON.toJSONString(ImUserInfoBean(AppPrefs.getUserLoginData().vipInfo))
            userInfo.extra = extra
        }
        // Non-VIP users fetch their own info again, and the answer arrives through userInfoState
        // in onViewCreated. VIP users only hide llVip.
        if (!AppPrefs.isVipUser()) {
            userViewModel.fetchUserInfo(AppPrefs.getUserId())
        } else {
            mBinding?.llVip?.gone()
        }
        RongIM.getInstance().setCurrentUserInfo(userInfo)
        RongIM.getInstance().setMessageAttachedUserInfo(false)
        // Observed with the fragment itself as owner. An empty id is sent when targetId is null.
        profileViewModel.fetchUserPortrait(targetId?:"").observe(
            this,
            object : IStateObserver<UserMiniPortraitVo>() {
                override fun onDataChange(tempUserBean: UserMiniPortraitVo?) {
                    super.onDataChange(tempUserBean)
                    userPortrait = tempUserBean
                    tempUserBean?.let {
                        AppPrefs.setApplyFriendNotifyTip(tempUserBean.showApplyFriendNotifyTip)
                        AppPrefs.setAgreeFriendNotifyTip(tempUserBean.showAgreeFriendNotifyTip)
                        // Starts from the kit's cached user info for targetId, or builds one from
                        // the portrait if none is cached; otherwise it overwrites the cached name
                        // and avatar.
                        imUserInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)
                        if (imUserInfo == null) {
                            imUserInfo = UserInfo(
                                userPortrait!!.uid,
                                userPortrait!!.username,
                                Uri.parse(userPortrait!!.avatarSrc)
                            )
                        } else {
                            imUserInfo!!.name = tempUserBean.username
                            imUserInfo!!.portraitUri = Uri.parse(tempUserBean.avatarSrc)
                        }

                        val vip = tempUserBean.vipInfo
                        var imUserInfoBean: ImUserInfoBean? =
                            null
                        // The existing extra is parsed back into ImUserInfoBean. A parse failure
                        // or a null result starts from an empty bean, so earlier fields survive
                        // only when parsing works.
                        try {
                            imUserInfoBean =
                                JSON.parseObject(
                                    imUserInfo!!.extra,
                                    ImUserInfoBean::class.java
                                )
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            imUserInfoBean = ImUserInfoBean()
                        }
                        if (imUserInfoBean == null) {
                            imUserInfoBean = ImUserInfoBean()
                        }
                        // VIP data is merged only when it has a non-empty rank icon, while the
                        // online flag is always written.
                        if (vip != null && !TextUtils.isEmpty(vip.rankIcon)) {
                            imUserInfoBean.setUserVip(vip)
                        }
                        imUserInfoBean.setIsOnline(tempUserBean.online)
                        // The merged bean is serialized back into extra before the cache refresh,
                        // so the cache gets the updated JSON.
                        imUserInfo!!.extra = JSON.toJSONString(imUserInfoBean)
                        RongIM.getInstance().refreshUserInfoCache(imUserInfo)
                        if (titleView != null) {
                            titleView!!.text = userPortrait!!.username
                        }
                        // A vip.type above 0 shows vipIcon, and an online value equal to 1 shows
                        // onlineView.
                        if (vip != null && vip.type > 0) {
                            vipIcon?.visibility = View.VISIBLE
                        } else {
                            vipIcon?.visibility = View.GONE
                        }
                        if (onlineView != null) {
                            onlineView!!.visibility = if (userPortrait!!.online == 1) View.VISIBLE else View.GONE
                        }
                    }

                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onErrorToastMsg(code: Int, msg: String?) {
                    super.onErrorToastMsg(code, msg)
                    // Error codes 103 and 104 post a UserLogoutRevokeEvent for this conversation,
                    // show the server message and close the activity. Other codes only get the
                    // base handling.
                    if (code == 103 || code == 104) {
                        BusUtils.getDefault().eventBusPost(ChatEvent.UserLogoutRevokeEvent(targetId, conversationType))
                        ToastUtils.showText(msg)
                        requireActivity().finish()
                    }
                }

                override fun onErrorToast(): Boolean {
                    return false
                }
            })
        profileViewModel.fetchChatRestrict(targetId?:"").observe(viewLifecycleOwner,object :IStateObserver<UserChatRestrictResponse>(){
            override fun onDataChange(data: UserChatRestrictResponse?) {
                super.onDataChange(data)
                // The restriction data is handed to the keyboard unchanged, including null.
                mBinding?.keyboard?.setRestrictInfo(data)
            }
        })
    }

    private class BlockRelationObserver(private val fragment: PrivateConversationFragment) :
        IStateObserver<Any?>() {
        override fun onDataChange(data: Any?) {
            super.onDataChange(data)
            ToastUtils.showText("已拉黑")
            fragment.loadUserInfo()
        }
    }

    /**
     * Maps relationState 4 to the msg_block toast and 5 to the msg_blocked toast, returning true
     * for both. Any other value returns false without a toast.
     */
    private fun isBlockedWithToast(): Boolean {
        when (relationState) {
            4 -> {
                ToastUtils.showText(getString(R.string.msg_block))
                return true
            }

            5 -> {
                ToastUtils.showText(getString(R.string.msg_blocked))
                return true
            }

            else -> {
                return false
            }

        }
    }

    private fun loadRelationState() {
        // A null answer is stored as 0. A value of 1 or 3 hides tvFollow, and any other value
        // shows it.
        profileViewModel.fetchChatCount(targetId?:"")
            .observe(viewLifecycleOwner,object :IStateObserver<Int>(){
                override fun onDataChange(data: Int?) {
                    super.onDataChange(data)
                    relationState = data?:0
                    when (relationState) {
                        1, 3 -> {
                            mBinding?.tvFollow?.gone()
                        }

                        else -> {
                            mBinding?.tvFollow?.visible()
                        }
                    }
                }
            })
    }

    private fun subscribeUi() {
        // Page events and message lists use observeForever, so they keep arriving until
        // onDestroyView removes them. The three unread counters are tied to viewLifecycleOwner and
        // stop with the view.
        messageViewModel!!.getPageEventLiveData().observeForever(pageEventObserver)
        messageViewModel!!.getUiMessageLiveData().observeForever(uiMessageObserver)
        messageViewModel!!.getNewMessageUnreadLiveData().observe(viewLifecycleOwner, newMessageUnreadObserver)
        messageViewModel!!.getHistoryMessageUnreadLiveData().observe(viewLifecycleOwner, historyUnreadObserver)
        messageViewModel!!.getNewMentionMessageUnreadLiveData().observe(viewLifecycleOwner, mentionUnreadObserver)
    }

    private fun closeExpand() {
        // Collapses the extension board at once, then hides the soft keyboard 100 ms later through
        // the keyboard view.
        inputViewModel?.collapseExtensionBoard()
        mBinding?.keyboard?.let {
            it.postDelayed({
                KJChatKeyboard.hideKeyboard(it.context)
            }, 100)
        }

    }
    private fun onMoreClick() {
        userPortrait?.let {
            // Passes the portrait together with its current relation, which toggleFollow updates
            // after a follow request.
            ChatRoutes.openChatSettings(it,userPortrait!!.relation)
        }
    }
    override fun onViewClicked(viewId: Int) {
        super.onViewClicked(viewId)
        // Dispatch is by view id; ids not listed here get only the base handling.
        if (viewId == R.id.rc_new_message_number) {
            messageViewModel?.newMessageBarClick()
        } else if (viewId == R.id.rc_unread_message_count) {
            messageViewModel?.unreadBarClick()
        } else if (viewId == R.id.rc_mention_message_count) {
            messageViewModel?.newMentionMessageBarClick()
        } else if (viewId == R.id.fl_left) {
            requireActivity().finish()
        } else if (viewId == R.id.iv_more) {
            onMoreClick()
        } else if (viewId == R.id.iv_chat_gift) {
            // The gift sheet opens only once a portrait has loaded. It receives the target id, the
            // username and the chat scene type.
            userPortrait?.let {
                val bundle = Bundle()
                bundle.putString("intent_user_id", targetId)
                bundle.putString("intent_user_name", userPortrait!!.username)
                bundle.putInt("intent_send_gift_scene_type", SendGiftSceneType.FROM_MESSAGE_CHAT)
                BaseDialogFragment.createAndShow(requireActivity(), PrivateGiftMainFragment::class.java, bundle)
            }
        } else if (viewId == R.id.iv_call_video) {
            //视频通话
            val manager = VoipCallManager.obtain()
            // Starts a video call to targetId, or to 0 when targetId is null. Nothing happens if
            // obtain returns null.
            manager?.callByUserId(requireActivity(), targetId?:"0", true)

        }else if (viewId == R.id.ll_vip) {  //开通会员
            MineRouter.toBuyVipActivity()
        } else if (viewId == R.id.tv_follow) {
            toggleFollow()
        }
    }

    /**
     * 关注切换
     */
    private fun toggleFollow() {
        // Requires a loaded portrait. Relation 1 or 3 sends operation 2, and any other relation
        // sends operation 1.
        val portrait = userPortrait ?: return
        val followRequest = FollowRequest()
        followRequest.targetUid=targetId
        followRequest.operation= if(portrait.relation == 1 || portrait.relation == 3) 2 else 1
        userViewModel.follow(followRequest)
            .observe(
                viewLifecycleOwner,
                object : IStateObserver<Int>() {
                    override fun onDataChange(relation: Int?) {
                        super.onDataChange(relation)
                        // The returned relation replaces the portrait's, so the next toggle
                        // chooses its operation from the new value. Operation 1 shows a toast and
                        // hides tvFollow; operation 2 shows the button again.
                        portrait.relation = relation!!
                        if (followRequest.operation == 1) {
                            ToastUtils.showText(getString(R.string.admire_success))
                            mBinding?.apply { tvFollow.gone() }
                        } else {
                            mBinding?.apply { tvFollow.visible() }
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a host activity or intent, the method returns before calling the base
        // onViewCreated.
        if (activity == null || requireActivity().intent == null) {
            RLog.e(tag, "Must put targetId and conversation type to intent when start conversation.")
            return
        }
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        if (targetId == null) {
            this.targetId = intent.getStringExtra("targetId")
        }
        if (conversationType == null) {
            val type = intent.getStringExtra("ConversationType")
            if (type != null) {
                // The type name is upper-cased with Locale.US before valueOf, so private maps to
                // PRIVATE; an unknown name makes valueOf throw.
                this.conversationType = Conversation.ConversationType.valueOf(type.uppercase(Locale.US))
            }
        }
        if (extras == null) {
            extras = intent.extras
        }
        if (Conversation.ConversationType.SYSTEM == conversationType) {
            rongExtension!!.visibility = View.GONE
        } else {
            rongExtension!!.visibility = View.GONE
        }
        // Both view models are scoped to this fragment. They must exist before initConversation,
        // which hands inputViewModel to the keyboard and binds messageViewModel.
        messageViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        inputViewModel = ViewModelProvider(this).get(InputViewModel::class.java)
        initConversation(targetId!!, conversationType, extras!!)
        // Receives the results of userViewModel.fetchUserInfo started in loadUserInfo and writes
        // the VIP title and subtitle into the banner. Any exception thrown during that update is
        // caught and printed.
        userViewModel.userInfoState.observe(
            viewLifecycleOwner,
            object : IStateObserver<UserInfoResponse>(null) {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }

                override fun onLoad() {
                    super.onLoad()
                }

                override fun onDataChange(data: UserInfoResponse?) {
                    super.onDataChange(data)
                    try {
                        if (data != null) {
                            val vip = data.vipInfo
                            if (vip != null) {
                                mBinding?.apply {
                                    //去掉不展示
                                    tvVipSubTitle.text = vip.subtitle
                                    tvVipStatus.text = vip.title
                                    tvVipTitle.paint.setFakeBoldText(true)
                                    if (AppPrefs.hasVipType(vip)) {
                                        llVip.gone()
                                        tvVipTitle.text = "立即续费"
                                    } else {
                                        llVip.gone()
                                        tvVipTitle.text = "立即开通"
                                    }
                                }

                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
        initialized = true
    }

    override fun onResume() {
        super.onResume()
        // On key up, back presses are routed to onBackPressed, and its result decides whether the
        // key is consumed.
        if (view != null) {
            messageViewModel!!.onResume()
            requireView().setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackPressed()
                    } else {
                        false
                    }
                }
            })
        }
        // Profile, chat restriction and relation are reloaded on every resume, so changes made
        // elsewhere show on return.
        loadUserInfo()
        loadRelationState()
    }

    override fun onPause() {
        super.onPause()
        messageViewModel!!.onPause()
    }

    override fun onStop() {
        super.onStop()
        messageViewModel!!.onStop()
    }

    override fun onDestroyView() {
        // The keyboard draft is saved first, before the base teardown runs.
        mBinding?.keyboard?.saveDraft()
        super.onDestroyView()

        for (conversationUIRenderer in RongConfigCenter.conversationConfig().viewProcessors) {
            conversationUIRenderer.onDestroy()
        }
        // Removes the scroll listener, the unread observer and the expansion listener that
        // initViews registered.
        recyclerView!!.removeOnScrollListener(scrollListener)
        unreadCountObserver?.let { UnReadMessageManager.getInstance().removeObserver(it) }
        unreadCountObserver = null
        RongIMClient.getInstance().setMessageExpansionListener(null)

        // Removes the two forever observers from subscribeUi and the mention observer, then calls
        // the view model's onDestroy.
        if (messageViewModel != null) {
            messageViewModel!!.getPageEventLiveData()
                .removeObserver(pageEventObserver)
            messageViewModel!!.getUiMessageLiveData()
                .removeObserver(uiMessageObserver)
            messageViewModel!!.getNewMentionMessageUnreadLiveData()
                .removeObserver(mentionUnreadObserver)
            messageViewModel!!.onDestroy()
        }
        // The extension is destroyed once and the field is cleared, so a second pass skips it.
        if (rongExtension != null) {
            rongExtension!!.onDestroy()
            rongExtension = null
        }
    }

    /**
     * Load more and refresh are forwarded only after onViewCreated has created messageViewModel.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (messageViewModel != null) {
            messageViewModel!!.onLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (messageViewModel != null) {
            messageViewModel!!.onRefresh()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An incompatible result shows a generic failure toast and nothing else; otherwise the
        // request code selects the handling.
        if (PermissionCheckUtil.checkPermissionResultIncompatible(
                permissions,
                grantResults
            )
        ) {
            if (context != null) {
                io.rong.imkit.picture.tools.ToastUtils.s(
                    context,
                    getString(R.string.rc_permission_request_failed)
                )
            }
        } else {
            // For permissionRequestCode, a grant resumes the high-quality voice download service
            // and a denial shows the failure alert. For code 100, only a denial is acted on.
            if (requestCode == permissionRequestCode) {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    HQVoiceMsgDownloadManager.getInstance().resumeDownloadService()
                } else {
                    PermissionCheckUtil.showRequestPermissionFailedAlter(
                        context,
                        permissions,
                        grantResults
                    )
                }
            } else if (requestCode == 100) {
                if (grantResults.size > 0) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        PermissionCheckUtil.showRequestPermissionFailedAlter(
                            context,
                            permissions,
                            grantResults
                        )
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only forwardRequestCode results are forwarded, and the data passed may be null.
        if (requestCode == forwardRequestCode) {
            messageViewModel!!.forwardMessage(data)
        }
    }
    fun onBackPressed(): Boolean {
        var result = false
        // Every processor is asked, even after one returns true, and so is messageViewModel. The
        // result is true if any of them handled the press.
        for (conversationUIRenderer in RongConfigCenter.conversationConfig().viewProcessors) {
            if (conversationUIRenderer.onBackPressed()) {
                result = true
            }
        }
        messageViewModel?.let {
            if (it.onBackPressed()) {
                result = true
            }
        }
        // The input panels are always closed, whatever the result.
        inputViewModel!!.exitMoreInputMode(context)
        inputViewModel!!.collapseExtensionBoard()
        return result
    }
    fun onWarningDialog(msg: String?) {
        // The dialog cannot be cancelled, so its OK button is the only way out. Its window content
        // is replaced with the warning layout after show.
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
        val window = alertDialog.window
        if (window != null) {
            window.setContentView(R.layout.rc_cs_alert_warning)
            val textView = window.findViewById<TextView>(R.id.rc_cs_msg)
            textView.text = msg
            window.findViewById<View>(R.id.rc_btn_ok).setOnClickListener(
                View.OnClickListener {
                    // Dismisses the dialog, then leaves the page the same way as a
                    // PageDestroyEvent does.
                    alertDialog.dismiss()
                    val fragmentManager = childFragmentManager
                    if (fragmentManager.backStackEntryCount > 0) {
                        fragmentManager.popBackStack()
                    } else if (activity != null) {
                        requireActivity().finish()
                    }
                })
        }
    }


    override fun onViewClick(clickType: Int, data: UiMessage?) {
        // Message item clicks from messageAdapter are passed straight to messageViewModel.
        messageViewModel!!.onViewClick(clickType, data)
    }

    override fun onViewLongClick(clickType: Int, data: UiMessage?): Boolean {
        return messageViewModel!!.onViewLongClick(clickType, data)
    }

    companion object {
    }
    /**
     * Feeds each intercepted touch to the detector and intercepts only when the detector returns
     * true. It handles no touch events itself.
     */
    class GestureTouchListener(private val gestureDetector: GestureDetector) : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(e)
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        }
    }

    private class PriorityComparator : Comparator<MessageItemLongClickAction?> {
        override fun compare(lhs: MessageItemLongClickAction?, rhs: MessageItemLongClickAction?): Int {
            // Sorts by descending priority. With priorities 1 and 3, compare(1, 3) gives 2, which
            // places the priority 3 action first.
            return rhs!!.priority - lhs!!.priority
        }
    }

    /**
     * Installed on IMCenter in initViews. Portrait clicks and long clicks both open the user
     * detail page for the user's id, or an empty id when there is no user.
     */
    internal class ConversationClickHandler : ConversationClickListener {
        override fun onUserPortraitClick(
            context: Context?,
            conversationType: Conversation.ConversationType?,
            user: UserInfo?,
            targetId: String?
        ): Boolean {
            MineRouter.toUserDetailActivity(user?.userId?:"")
            return true
        }

        override fun onUserPortraitLongClick(
            context: Context?,
            conversationType: Conversation.ConversationType?,
            user: UserInfo?,
            targetId: String?
        ): Boolean {
            MineRouter.toUserDetailActivity(user?.userId?:"")
            return true
        }

        override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
            return false
        }

        /**
         * Returning true reports message long clicks as handled by this listener, while the other
         * message callbacks return false.
         */
        override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
            return true
        }

        override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
            return false
        }

        override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
            return false
        }
    }
}
