/*
 * Shows a paged, searchable list of one chat room's online users inside a fixed-height dialog, and
 * posts a bus event when a user is tapped. initViews reads the room id from the fragment arguments
 * and wires the list, the search box and the refresh layout. Every trigger goes through loadUsers,
 * which sends a request built from the shared page counter and page size. Page 1 replaces the list
 * and later pages are appended; page advances only after a full page arrives. onStart sizes the
 * window once the dialog exists.
 */
package com.caltatia.modulechatroom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.adapter.ChatRoomOnlineUserAdapter
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.DialogChatroomOnlineUserListBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData
import com.caltatia.businessbase.network.bean.chatroom.req.ReqOnLineUserList
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R
import java.util.ArrayList
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 在线列表选择
 */
class ChatRoomOnlineUserDialog : BaseDialog<DialogChatroomOnlineUserListBinding>() {

    private var recyclerView: RecyclerView? = null

    private var adapter: ChatRoomOnlineUserAdapter? = null

    /**
     * Next page to request. Refresh, search and clearing the search box reset it to 1, and
     * loadUsers raises it only after a full page, so a short page leaves it unchanged.
     */
    private var page = 1

    /**
     * Rows per request; a response with fewer rows than this is treated as the last page.
     */
    private val pageSize = 20

    private var roomId: String? = null

    private var index = 0

    private val viewModel by viewModel<ChatRoomViewModel>()

    override fun initViews() {
        ImmersionBar.with(this).keyboardEnable(true).keyboardMode(32)
            .init()
        // A missing room id becomes an empty string; a non-String value makes the cast throw.
        roomId = (requireArguments().get("intent_room_id") ?: "") as String
        index = requireArguments().getInt("intent_index")
        recyclerView = findView(R.id.rv_user_list) as RecyclerView?
        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = layoutManager
        adapter = ChatRoomOnlineUserAdapter()
        recyclerView!!.adapter = adapter

        adapter?.run {
            // Tapping a row posts the clicked item on the event bus; if getItem returns null,
            // nothing is sent.
            setOnItemClickListener { _, _, position ->
                val onlineUser = this@ChatRoomOnlineUserDialog.adapter?.getItem(position)
                onlineUser?.let {
                    BusUtils.getDefault()
                        .eventBusPost(ChatRoomEvent.ChatRoomOnlineListDataEvent(it))
                }
            }
            setEmptyView(R.layout.base_layout_empty)
            // The empty view stays hidden until loadUsers receives an empty first page.
            isUseEmpty = false
        }

        binding?.let { layout ->
            layout.etUserId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        // Only clearing the field reloads, from page 1 and without a filter;
                        // typing text does not search until the search button is pressed.
                        if (s.isEmpty()) {
                            page = 1
                            loadUsers()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // Load-more can run while the list is shorter than the screen, and auto load-more
            // fires it when scrolling reaches the end.
            layout.smartRefresh.setEnableLoadMoreWhenContentNotFull(true)
            layout.smartRefresh.setEnableAutoLoadMore(true)
            layout.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh reloads page 1 without the search text, even while the box still
                    // holds some.
                    page = 1
                    loadUsers()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more sends the current search text but does not reset the page, so it
                    // fetches whichever page loadUsers last advanced to.
                    loadUsers(layout.etUserId.text.toString().trim())
                }

            })
            layout.tvSearch.setOnClickListener {
                page = 1
                // The search starts from page 1 with the trimmed text, so its first page replaces
                // the list.
                loadUsers(layout.etUserId.text.toString().trim())
                KeyboardUtils.hideSoftInput(layout.etUserId)
            }
        }

        loadUsers()
    }

    /**
     * The search button and load-more pass the search text; other callers leave code empty.
     */
    private fun loadUsers(code: String = "") {
        // A null room id is sent as an empty string.
        val reqOnLineUserList = ReqOnLineUserList(roomId ?: "", page, pageSize, 0, code)
        viewModel.loadOnlineUserPage(reqOnLineUserList).observe(viewLifecycleOwner,
            object : IStateObserver<java.util.ArrayList<ChatRoomOnlineListData>>() {
                override fun onDataChange(data: java.util.ArrayList<ChatRoomOnlineListData>?) {
                    super.onDataChange(data)
                    binding?.apply {
                        // For example, a first page of 20 rows sets page to 2 and keeps load-more
                        // open. A first page of 7 rows marks no more data and leaves page at 1.
                        if (page == 1) {
                            if (data != null) {
                                adapter?.isUseEmpty = data.size == 0 //如果用户列表为空，表示没有数据需要处理；
                                adapter?.setList(data)
                                if (data.size < pageSize) {
                                    binding?.smartRefresh?.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding?.smartRefresh?.finishLoadMore()
                                    page++
                                }
                                binding?.smartRefresh?.finishRefresh()
                            }
                        } else {
                            // Later pages are appended to the list; for example, page 2 returning
                            // 20 rows advances page to 3.
                            adapter?.addData(data!!)
                            data?.let {
                                if (it.size < pageSize) {
                                    binding?.smartRefresh?.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding?.smartRefresh?.finishLoadMore()
                                    page++
                                }
                            }
                        }
                    }
                }

                // On failure both indicators stop and load-more is marked failed. page is left as
                // it was, so the next load-more asks for the same page.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    binding?.run {
                        smartRefresh?.finishRefresh()
                        smartRefresh?.finishLoadMore(false)
                    }
                }

            })
    }

    override fun getLayoutId(): Int = R.layout.dialog_chatroom_online_user_list

    override fun onStart() {
        super.onStart()
        // By onStart the dialog has been created, so its window can be given a transparent
        // background, full width and a 425 dp height.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.gravity = gravity
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = SizeUtils.dp2px(425f)
            window.attributes = params
            // Pan mode shifts the window instead of resizing it, so the keyboard does not shrink
            // the fixed height.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
