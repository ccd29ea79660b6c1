/*
 * Shows a paged list of users linked to a target user by a relation type, and lets the viewer
 * follow or unfollow them, jump into a room a listed user is in, open a profile, return a picked
 * user to the calling activity, or send a room share as a private message. The companion factories
 * pack the arguments into a Bundle, and initView reads them back, builds the adapter and its click
 * handlers, wires pull-to-refresh and load-more, then asks for the first page. loadUsers and the
 * refresh callbacks share the page number kept by the base class through getPageNum and
 * setPageNum. After a follow call succeeds, the row's relation is flipped in place.
 */
package com.caltatia.modulemine.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.chat.customMessage.ChatShareImContent
import com.caltatia.businessbase.chat.customMessage.ChatShareImData
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.mine.FollowRequest
import com.caltatia.businessbase.network.bean.mine.MessageExtraBean
import com.caltatia.businessbase.network.bean.mine.UserRelationListResponse
import com.caltatia.businessbase.network.bean.mine.UserRelationRequest
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.JsonUtils
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulemine.R
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import mine.adapter.FriendsListAdapter
import mine.databinding.FragmentFriendsListBinding
import app.router.MineRouter
import app.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *  Description:关注或粉丝列表
 */
class FriendsListFragment : BaseFragment<FragmentFriendsListBinding>() {
    /**
     * Sent as the relation filter of every page request; the value 3 together with room details
     * turns an item tap into a room share.
     */
    private var userRelationType = 0
    /**
     * Handed to the adapter's setMode; the value 2 makes an item tap return the user to the caller
     * instead of opening a profile.
     */
    private var from = 0
    private var adapter: FriendsListAdapter? = null
    private var chatRoomDetail: ChatRoomDetailResponse? = null
    /**
     * Sent as the sort field of every request; nothing in this class changes it.
     */
    private var sort = 2
    private val viewModel by viewModel<UserViewModel>()
    /**
     * Whose relations are listed; newInstance fills it with the signed-in user's id.
     */
    private var targetId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_friends_list
    }

    override fun initListener() {}

    override fun initViews() {
        initView()
    }


    /**
     * 好友列表，从房间进入时传入房间信息，发起私信/发送房间
     */
    override fun initView() {
        val arguments = requireArguments()
        // The nullable cast lets a missing entry become null, which happens for every factory
        // except newInstanceWithDetails with a non-null bean.
        chatRoomDetail = arguments.getSerializable("intent_details") as ChatRoomDetailResponse?
        userRelationType = arguments.getInt("user_relation_type")
        targetId = arguments.getString("targetId")
        from = arguments.getInt("from")
        val listAdapter = FriendsListAdapter(userRelationType)
        adapter = listAdapter
        listAdapter.setMode(from)
        listAdapter.setEmptyView(R.layout.empty_user_ralation)
        listAdapter.setOnItemChildClickListener { adpater, view, position ->
            if (ClickThrottle.isRapidClickDefault()) {
                return@setOnItemChildClickListener
            }

            val followBean = adpater.getItem(position) as UserRelationResponse
            when (view.id) {
                R.id.tv_admire -> {
                    // Not following (0) or fan (2) sends operation 1 to follow, and following (1)
                    // or mutual (3) sends operation 2 to unfollow; any other value does nothing.
                    when (followBean.relation) {// 1:关注 2:粉丝 3:互相关注 0:未关注
                        0 -> follow(followBean, position, 1)
                        1 -> follow(followBean, position, 2)
                        2 -> follow(followBean, position, 1)
                        3 -> follow(followBean, position, 2)
                    }
                }

                R.id.ll_follow -> {
                    val playingRoom = followBean.playingRoom
                    // Only a user who is currently in a room can be joined from the row; otherwise
                    // the tap is ignored.
                    if (playingRoom != null) {
                        ChatRoomUtil.joinRoomWithAttract(
                            playingRoom.roomId.toString(),
                            0,
                            followBean.uid
                        )
                    }
                }
            }
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (ClickThrottle.isRapidClickDefault()) {
                return@setOnItemClickListener
            }

            val userRelationBean = adapter.getItem(position) as UserRelationResponse
            // Sharing needs both the room details and relation type 3; if either is missing, the
            // tap falls through to picking or the profile.
            if (chatRoomDetail != null && userRelationType == 3) {//房间内来源 发私信或者发房间
                shareRoom(userRelationBean.uid, chatRoomDetail!!)
            } else {
                // In pick mode the chosen user goes back as a RESULT_OK intent under "data" and
                // the host activity closes.
                if (from == 2) {
                    val intent = Intent()
                    intent.putExtra("data", userRelationBean)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                } else {
                    MineRouter.toUserDetailActivity(userRelationBean.uid)
                }
            }
        }
        // If the binding is null, the list and refresh layout are left unwired.
        binding?.run {
            friendsList.layoutManager = LinearLayoutManager(requireActivity())
            friendsList.adapter = adapter
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The page is reset to 1 before loading, so the response replaces the list
                    // instead of appending to it.
                    setPageNum(1)
                    loadUsers()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more uses the current page number, which was only advanced after the
                    // last page came back full.
                    loadUsers()
                }
            })
        }

        showLoading()
        loadUsers()
    }

    /**
     * Sends the follow or unfollow request for one row; the position is the one captured at tap
     * time, and the list is not reloaded.
     */
    private fun follow(followBean: UserRelationResponse, position: Int, operation: Int) {
        val req = FollowRequest()
        req.targetUid = followBean.uid
        req.operation = operation // 1：关注 2：取消关注

        viewModel.follow(req).observe(viewLifecycleOwner, object : IStateObserver<Int>() {
            override fun onDataChange(data: Int?) {
                super.onDataChange(data)
                // The local relation flips only on success: 0 and 1 swap, 2 and 3 swap, so for
                // example a fan (2) who is followed becomes mutual (3).
                when (followBean.relation) {//  1:关注 2:粉丝 0:未关注 3：好友
                    0 -> followBean.relation = 1
                    1 -> followBean.relation = 0
                    2 -> followBean.relation = 3
                    3 -> followBean.relation = 2
                }

                adapter?.notifyItemChanged(position)
            }
        })
    }

    /**
     * 按关系分页加载用户列表
     */
    private fun loadUsers() {
        // Builds a request for the current page with the fixed filter, target and sort, and
        // observes it for this view's lifecycle.
        val relationListReq = UserRelationRequest()
        relationListReq.pageNo = getPageNum()
        relationListReq.pageSize = getPageSize()
        relationListReq.relation = userRelationType
        relationListReq.targetUid = targetId
        relationListReq.sort = sort
        viewModel.loadUserRelation(relationListReq)
            .observe(viewLifecycleOwner, object : IStateObserver<UserRelationListResponse>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore(false)
                    // A failed first page shows the error state; a failed later page only stops
                    // the load-more spinner as failed and keeps the rows already shown.
                    if (getPageNum() == 1) showError()
                }

                override fun onDataChange(data: UserRelationListResponse?) {
                    super.onDataChange(data)
                    // On the first page, with a page size of 20, a reply of 20 users advances the
                    // page to 2 and keeps load-more open, while a reply of 12 marks that there is
                    // no more data.
                    if (getPageNum() == 1) {
                        if (data != null) {
                            adapter?.setList(data.userList)
                            if (data.userList.isEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                            }
                            if (data.userList.size >= getPageSize()) {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            } else {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                            binding?.refreshLayout?.finishRefresh()
                        }
                    } else {
                        // Later pages append to the current rows and use the same full-page test
                        // to decide whether more can be loaded.
                        adapter?.addData(data!!.userList)
                        data?.userList?.let { userList ->
                            if (userList.size >= getPageSize()) {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            } else {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            })
    }

    override fun initData() {
        // The first page is already requested by initView.
    }

    /**
     * Packs the room's id, name, cover and notice, the sender and the receiver into a custom
     * message as JSON, then sends it as a private message to uid, with the bracketed room label
     * passed as both the push content and the push data.
     */
    private fun shareRoom(uid: String, chatRoomDetail: ChatRoomDetailResponse) {
        val profile = chatRoomDetail.roomSceneVo.profile
        val roomName = profile.roomName
        val roomId = profile.roomId
        val coverSrc = profile.coverSrc
        val info = "[分享房间$roomName]"
        val msgContent = ChatShareImContent()
        val data = ChatShareImData()
        data.roomId = roomId
        data.roomName = roomName
        data.coverSrc = coverSrc
        data.roomDesc = ""
        data.fromUid = AppPrefs.getUserId()
        data.targetUid = uid
        data.roomNotice = profile.roomNotice
        msgContent.setData(JsonUtils.toJson(data))
        msgContent.setExtra(
            JsonUtils.toJson(
                MessageExtraBean("0")
            )
        )
        val message = Message.obtain(uid, Conversation.ConversationType.PRIVATE, msgContent)
        //发消息
        RongIM.getInstance()
            .sendMessage(message, info, info, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                // A successful share closes the host activity, so the list is not shown again
                // after sending.
                override fun onSuccess(message: Message) {
                    ToastUtils.showText("分享成功")
                    requireActivity().finish()
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    // A failed share only shows a toast, and the list stays open so the user can
                    // tap again.
                    ToastUtils.showText("分享失败")
                }
            })
    }

    companion object {
        /**
         * Lists the signed-in user's own relations in normal mode, with no room attached.
         */
        fun newInstance(userRelationType: Int): FriendsListFragment {
            return newInstanceWithTarget(userRelationType, AppPrefs.getUserId(), 0)
        }

        /**
         * @param targetId       要查询的人
         */
        fun newInstanceWithTarget(
            userRelationType: Int,
            targetId: String?,
            from: Int
        ): FriendsListFragment {
            return newInstanceWithDetails(userRelationType, targetId, from, null)
        }

        /**
         * @param targetId         要查询的人
         * @param chatRoomDetailBean 分享类型 私信 or 房间 使用
         */
        fun newInstanceWithDetails(
            userRelationType: Int,
            targetId: String?,
            from: Int,
            chatRoomDetailBean: ChatRoomDetailResponse?
        ): FriendsListFragment {
            val fragment = FriendsListFragment()
            val bundle = Bundle()
            // These keys must match the ones initView reads back, or the fragment loads with
            // defaults of 0 and null.
            bundle.putInt("user_relation_type", userRelationType)
            bundle.putString("targetId", targetId)
            bundle.putInt("from", from)
            bundle.putSerializable("intent_details", chatRoomDetailBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
