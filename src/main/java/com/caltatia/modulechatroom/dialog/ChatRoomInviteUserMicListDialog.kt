/*
 * Lists a room's online users in a fixed-height dialog with pull-to-refresh, automatic load-more
 * and a keyword search, and lets the user pick someone who is not yet on a seat to open
 * ChooseSeatDialog. initViews reads the room id from the arguments, wires up the list and refresh
 * layout, then loads the first page. loadOnlineUsers sends each request with the shared page
 * counter, and its observer advances that counter only when a full page arrives.
 */
package com.caltatia.modulechatroom.dialog

import app.chatroom.adapter.ChatRoomInviteUserAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData
import com.caltatia.businessbase.network.bean.chatroom.req.ReqOnLineUserList
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.modulechatroom.R
import chatroom.databinding.DialogChatroomInviteUserMicListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ChatRoomViewModel

/**
 * 房间邀请用户列表
 */
class ChatRoomInviteUserMicListDialog : BaseDialog<DialogChatroomInviteUserMicListBinding>() {
    private val viewModel: ChatRoomViewModel by viewModel()
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatRoomInviteUserAdapter? = null

    private var index = 0
    private var roomId: String? = null

    /**
     * Next page to request. At 1 the response replaces the list, and at higher values it is
     * appended. Refresh and search reset it to 1 before loading.
     */
    private var page = 1
    private val pageSize = 20

    override fun getLayoutId() = R.layout.dialog_chatroom_invite_user_mic_list

    override fun initViews() {
        ImmersionBar.with(this).keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init()
        // A missing room id becomes an empty string, and every later request and the seat dialog
        // bundle then carry that empty string.
        roomId = (requireArguments()["intent_room_id"] ?: "") as String
        index = requireArguments().getInt("intent_index")
        recyclerView = findView(R.id.rv_user_list)
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        adapter = ChatRoomInviteUserAdapter()
        recyclerView!!.adapter = adapter
        adapter?.run {
            setOnItemClickListener { _, _, position ->
                if (ClickThrottle.isRapidClickDefault()) {
                    return@setOnItemClickListener
                }
                val item = getItem(position)
                // A non-negative seatIndex means the user already holds a seat, so only a toast is
                // shown and no seat dialog opens.
                if (item.seatIndex >= 0) {
                    ToastUtils.showText("用户已在麦上")
                    return@setOnItemClickListener
                }
                val bundle = Bundle()
                bundle.putString("intent_user_id", item.uid)
                bundle.putString("intent_room_id", roomId ?: "")
                BaseDialogFragment.createAndShow(requireActivity(), ChooseSeatDialog::class.java, bundle)
            }
            setEmptyView(R.layout.base_layout_empty)
            // The empty view stays hidden until the first page's response decides whether the list
            // is really empty.
            isUseEmpty = false
        }
        binding?.run {
            //刷新数据
            refreshLayout.run {
                setEnableLoadMoreWhenContentNotFull(true)
                setEnableAutoLoadMore(true)//是否在列表滚动到底部时触发加载事件
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        page = 1
                        loadOnlineUsers("")
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadOnlineUsers("")
                    }
                })
            }
            // Tapping the title runs the search: it restarts from page 1 with the trimmed input as
            // the key.
            title.setOnClickListener {
                page = 1
                loadOnlineUsers(searchInput.text.toString().trim())
            }
        }
        loadOnlineUsers("")
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            val params: WindowManager.LayoutParams
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            params = window.attributes
            // The window is full width and 407 dp tall, placed by the dialog's gravity value on a
            // transparent background. ADJUST_PAN shifts the window for the keyboard instead of
            // resizing it.
            params.gravity = gravity
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = SizeUtils.dp2px(407f)
            window.attributes = params
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    //获取在线用户列表
    private fun loadOnlineUsers(searchUserKey: String) {
        val reqOnLineList = ReqOnLineUserList(roomId ?: "", page, pageSize, 0, searchUserKey)
        val livedata = viewModel.loadOnlineUserPage(reqOnLineList)
        // Each call observes a new LiveData tied to viewLifecycleOwner, so the observers are
        // dropped when the dialog's view is destroyed.
        livedata!!.observe(viewLifecycleOwner, object : IStateObserver<ArrayList<ChatRoomOnlineListData>>() {
            override fun onDataChange(data: ArrayList<ChatRoomOnlineListData>?) {
                super.onDataChange(data)
                binding?.run {
                    // Page 1 replaces the list. For example, 20 users finishes the load and moves
                    // page to 2, while 7 users, or 0 users with the empty view shown, marks that
                    // there is no more data.
                    if (page == 1) {
                        data?.run {
                            adapter?.isUseEmpty = data.size == 0
                            adapter?.setList(data)
                            if (data.size < pageSize) {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadMore()
                                page += 1
                            }
                            refreshLayout.finishRefresh()
                        }
                    } else {
                        // Later pages are appended. A null result only finishes the load indicator
                        // and leaves page unchanged, so the next load-more asks for the same page
                        // again.
                        if (data == null) refreshLayout.finishLoadMore() else adapter?.addData(data)
                        data?.run {
                            if (data.size < pageSize) {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadMore()
                                page += 1
                            }
                        }
                    }
                }
            }

            // Both indicators are finished so neither spinner keeps running. Page is not advanced,
            // so a retry requests the same page.
            override fun onError(e: Throwable?) {
                super.onError(e)
                binding?.run {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            }
        })
    }

}
