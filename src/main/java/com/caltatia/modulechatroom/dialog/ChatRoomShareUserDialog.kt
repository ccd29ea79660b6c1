/*
 * Shows a dialog where the current user picks people to receive a chat room share, then sends each
 * one a private RongIM message describing the room. initViews reads the room details from the
 * arguments, creates a relation adapter and a search adapter, and swaps them on one RecyclerView.
 * loadUsers with empty input fetches the user's relation list; non-empty input starts a combined
 * search whose result arrives through an observer registered in initViews. Share taps on either
 * adapter pass through a throttled listener into sendRoomShareMessage, whose success callback
 * marks the tapped row as shared.
 */
package com.caltatia.modulechatroom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.adapter.ChatRoomInviteFriendAdapter
import app.chatroom.adapter.ChatRoomInviteUserAdapter
import app.chatroom.adapter.ChatRoomRelationAdapter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.UserViewModel
import chatroom.databinding.ShareUserListBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.caltatia.businessbase.chat.customMessage.ChatShareImContent
import com.caltatia.businessbase.chat.customMessage.ChatShareImData
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.SearchCombine
import com.caltatia.businessbase.network.bean.mine.MessageExtraBean
import com.caltatia.businessbase.network.bean.mine.UserRelationListResponse
import com.caltatia.businessbase.network.bean.mine.UserRelationRequest
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.JsonUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 分享目标
 */
class ChatRoomShareUserDialog : BaseDialog<ShareUserListBinding>() {

    /**
     * 房间id
     */
    private var roomId: String? = null

    /**
     * 关注列表
     */
    private var userAdapter: ChatRoomRelationAdapter? = null

    /**
     * 搜索列表
     */
    private var searchAdapter: ChatRoomInviteFriendAdapter? = null

    /**
     * 列表容器
     */
    private var userListView: RecyclerView? = null

    /**
     * 房间详情
     */
    private var roomDetail:ChatRoomDetailResponse? = null

    /**
     * 传入的index
     */
    private var pageIndex = 0

    override fun getLayoutId(): Int = R.layout.dialog_chatroom_share_user_list

    override fun initViews() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        // The room id falls back to an empty string when the argument is absent.
        roomId = (requireArguments().get("intent_room_id") ?: "") as String
        pageIndex = requireArguments().getInt("intent_index")
        // The details argument is required: a missing value makes this cast throw, and every share
        // later reads these details.
        roomDetail = requireArguments().getSerializable("intent_details") as ChatRoomDetailResponse
        userListView = findView(R.id.rv_user_list) as RecyclerView?
        searchAdapter = ChatRoomInviteFriendAdapter()
        userAdapter = ChatRoomRelationAdapter()
        val layoutManager = LinearLayoutManager(activity)
        userListView!!.layoutManager = layoutManager
        // The relation list is shown first, and search results swap their adapter in later.
        userListView!!.adapter = userAdapter
        searchAdapter?.setOnItemChildClickListener(SearchShareListener(searchAdapter!!, this))
        searchAdapter?.setEmptyView(R.layout.base_layout_empty)
        // The empty view stays off until a load reports zero rows, so no placeholder appears
        // before the first response.
        searchAdapter?.isUseEmpty = false
        userAdapter?.setOnItemChildClickListener(UserShareListener(userAdapter!!, this))
        userAdapter?.setEmptyView(R.layout.base_layout_empty)
        userAdapter?.isUseEmpty = false

        binding?.apply {
            inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the field goes back to page 1 of the relation list. Typing text
                    // does not search by itself; a search starts from the title tap or a
                    // pull-refresh.
                    if (s?.isEmpty() == true) {
                        pageNo = 1
                        loadUsers()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })
            // A refresh follows the current input: trimmed text searches, and blank text reloads
            // relations.
            refreshLayout.setOnRefreshListener {
                pageNo = 1
                loadUsers(getInput())
            }
            titleText.setOnClickListener {
                loadUsers(getInput())
                KeyboardUtils.hideSoftInput(inputText)
            }
            // This is the first load, and with an empty field it fetches the relation list.
            loadUsers(getInput())
        }
        // Search results are observed here rather than in loadUsers, so repeated searches reuse
        // this one observer.
        searchViewModel.searchResult.observe(viewLifecycleOwner, object : IStateObserver<SearchCombine>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                binding?.refreshLayout?.finishRefresh()
            }

            override fun onDataChange(data: SearchCombine?) {
                super.onDataChange(data)
                if (userListView!!.getAdapter() !is ChatRoomInviteUserAdapter) {
                    // Passing true makes RecyclerView remove and recycle the existing rows when
                    // the search adapter takes over.
                    userListView!!.swapAdapter(searchAdapter, true)
                }
                if (data != null) {
                    val users = data.getFindedUser()
                    if (users != null) {
                        searchAdapter?.onAttachedToRecyclerView(userListView!!)
                        searchAdapter?.setList(users.getTargetUserList())
                        // The empty view shows only when the search returned zero users, so a
                        // query that matches nobody shows the empty layout.
                        searchAdapter?.isUseEmpty = users.getTargetUserList().size == 0
                    }
                }
                // The refresh spinner is stopped on both the error path and the data path.
                binding?.refreshLayout?.finishRefresh()
            }

        })
    }

    /**
     * Sizing runs in onStart, once the dialog window exists. The window is full width and a fixed
     * 407dp tall (1221px at density 3), with a transparent background and the gravity from
     * BaseDialog. Pan mode makes the keyboard slide the window instead of resizing it.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.gravity = this@ChatRoomShareUserDialog.gravity
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = SizeUtils.dp2px(407.0f)
            attributes = params
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    private val pageSize = 20

    private var pageNo = 1

    /**
     * Trimming makes whitespace-only input count as empty, so it loads relations instead of
     * searching.
     */
    private fun ShareUserListBinding.getInput(): String {
        return inputText.text.toString().trim()
    }

    /**
     * Both view models are resolved lazily through Koin on first access.
     */
    private val relationViewModel: UserViewModel by viewModel()
    private val searchViewModel: ChatRoomViewModel by viewModel()

    /**
     * 搜索关注信息
     */
    private fun loadUsers(searchInput: String = "") {
        // Any non-empty query goes to the combined search and skips paging; its result reaches the
        // observer set up in initViews.
        if (searchInput.isNotEmpty()) {
            searchViewModel.loadSearchCombine(searchInput)
            return
        }
        val request = UserRelationRequest()
        request.setPageNo(pageNo)
        // The page size of 200, relation 3 and sort 2 are passed through as-is. Only pageNo
        // varies, and refresh or clearing the input resets it to 1.
        request.setPageSize(200)
        request.setRelation(3)
        // The target is the signed-in user, so the list holds that user's own relations.
        request.setTargetUid(AppPrefs.getUserId())
        request.setSort(2)
        // Each call registers a new observer, tied to the view lifecycle, on the LiveData returned
        // for this request.
        relationViewModel.loadUserRelation(request)
            .observe(viewLifecycleOwner,
                object : IStateObserver<UserRelationListResponse>() {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        binding?.refreshLayout?.finishRefresh()
                    }

                    override fun onDataChange(data: UserRelationListResponse?) {
                        super.onDataChange(data)
                        if (userListView!!.getAdapter() !is ChatRoomRelationAdapter) {
                            // Unlike the swap to search, this swap does not remove and recycle the
                            // existing views.
                            userListView!!.swapAdapter(userAdapter, false)
                        }
                        userAdapter?.onAttachedToRecyclerView(userListView!!)
                        userAdapter?.setList(data?.getUserList())
                        // A null response or null list gives null == 0, which is false, so the
                        // empty view stays hidden; only a real empty list shows it.
                        userAdapter?.isUseEmpty = data?.getUserList()?.size == 0
                        binding?.refreshLayout?.finishRefresh()
                    }
                })
    }

    /**
     * 分享消息
     */
    private fun sendRoomShareMessage(position: Int, uid: String, chatRoomDetailResponse: ChatRoomDetailResponse) {
        // All share fields come from the room profile in the details, not from the roomId
        // argument.
        val room = chatRoomDetailResponse.getRoomSceneVo()
        val profile = room.getProfile()
        val roomName = profile.getRoomName()
        val roomId = profile.getRoomId()
        val coverUrl = profile.getCoverSrc()

        // This text is used as both push content and push data; a room named Lounge gives
        // [分享房间Lounge].
        val desc = "[分享房间$roomName]"
        val share = ChatShareImContent()
        val shareData = ChatShareImData()
        shareData.roomId = roomId
        shareData.roomName = roomName
        shareData.coverSrc = coverUrl
        shareData.roomDesc = ""
        shareData.fromUid = AppPrefs.getUserId()
        shareData.targetUid = uid
        shareData.roomNotice = profile.getRoomNotice()
        // The room payload travels as a JSON string inside the custom content, and the extra comes
        // from MessageExtraBean("0").
        share.setData(JsonUtils.toJson(shareData))
        val type = Conversation.ConversationType.PRIVATE
        share.setExtra(JsonUtils.toJson(MessageExtraBean("0")))
        // The recipient uid also serves as the target id of the private conversation.
        val message = Message.obtain(uid, type, share)
        RongIM.getInstance().sendMessage(message, desc, desc, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {}

            override fun onSuccess(message: Message) {
                ToastUtils.showText("分享成功")
                binding?.apply {
                    // The position was captured at tap time, so the row updated is whichever sits
                    // there in the adapter attached when the callback arrives.
                    if (userListView?.adapter is ChatRoomInviteFriendAdapter) {
                        val item = searchAdapter?.getItem(position)
                        item?.setShare(true)
                        searchAdapter?.notifyItemChanged(position)
                    } else if (userListView?.adapter is ChatRoomRelationAdapter) {
                        val item = userAdapter?.getItem(position)
                        item?.setShare(true)
                        userAdapter?.notifyItemChanged(position)
                    }
                }
            }

            // Send failures show a toast and leave the item's share state unchanged.
            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                ToastUtils.showText("分享失败")
            }
        })
    }

    /**
     * It receives the adapter and the dialog explicitly because a nested class has no outer
     * instance.
     */
    class SearchShareListener(private val friendAdapter: ChatRoomInviteFriendAdapter, private val dialog: ChatRoomShareUserDialog) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Rapid repeated taps are dropped before any message is sent.
            if (ClickThrottle.isRapidClickDefault()) return
            when (view.id) {
                // Only the share button reacts; taps on other child views fall through.
                R.id.tv_share -> {
                    val item = friendAdapter?.getItem(position) as UserMiniPortraitVo
                    val uid = item.getUid()
                    // As a nested class it can still call the dialog's private members, and
                    // roomDetail must already have been set by initViews.
                    dialog.sendRoomShareMessage(position, uid, dialog.roomDetail!!)
                }
            }
        }
    }

    class UserShareListener(private val relationAdapter: ChatRoomRelationAdapter, private val dialog: ChatRoomShareUserDialog) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (ClickThrottle.isRapidClickDefault()) return
            when (view.id) {
                R.id.tv_share -> {
                    // The relation adapter yields UserRelationResponse rows, so the cast differs
                    // from the search listener while the send path is the same.
                    val item = relationAdapter?.getItem(position) as UserRelationResponse
                    val uid = item.getUid()
                    dialog.sendRoomShareMessage(position, uid, dialog.roomDetail!!)
                }
            }
        }
    }
}
