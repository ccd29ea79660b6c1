/*
 * Shows the online users of one chat room as a paged list with pull-to-refresh and load-more. The
 * `page` field is shared by the refresh listener, the load-more listener and the result observer.
 * Refresh resets it to 1 and loads. Load-more fetches whatever page it holds. The observer
 * replaces or appends rows and moves `page` forward only after a full page arrives. Tapping a row
 * sends that row's data out on the event bus and does not navigate from here.
 */
package com.caltatia.modulechatroom.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomOnlineListData
import com.caltatia.businessbase.network.bean.chatroom.req.ReqOnLineUserList
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.modulechatroom.R
import app.chatroom.adapter.ChatRoomOnlineUserAdapter
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.FragmentChatroomOnlineUserListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/chatroom/ChatRoomOnlineUserFragment")
class ChatRoomOnlineUserFragment : BaseFragment<FragmentChatroomOnlineUserListBinding>() {

    private var roomId: String? = null
    private var index: Int = 0
    private var adapter: ChatRoomOnlineUserAdapter? = null
    /**
     * Holds the next page to request, starting at 1. It is reset only by refresh and advanced only
     * by a successful full page.
     */
    private var page: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_chatroom_online_user_list
    }

    private val viewModel by viewModel<ChatRoomViewModel>()
    override fun initView() {
        // A missing room id becomes an empty string, but a non-String value under this key makes
        // the cast throw.
        roomId = (requireArguments().get("intent_room_id") ?: "") as String
        index = requireArguments().getInt("intent_index")

        binding?.run {
            rvUserList.layoutManager = LinearLayoutManager(requireActivity())
            adapter = ChatRoomOnlineUserAdapter().also {
                rvUserList.adapter = it
                // The tapped row's data is posted as a ChatRoomOnlineListDataEvent, so any
                // listener on the bus decides what happens next.
                it.setOnItemClickListener { _, _, position ->
                    val item = it.getItem(position)
                    if (item != null) {
                        BusUtils.getDefault()
                            .eventBusPost(
                                ChatRoomEvent.ChatRoomOnlineListDataEvent(
                                    item
                                )
                            )
                    }
                }
                it.setEmptyView(R.layout.base_layout_empty)
                // The empty layout stays hidden until the first page answers, so no "empty" state
                // flashes while loading.
                it.isUseEmpty = false
            }

            smartRefresh.run {
                // Load-more can start even when the first page does not fill the screen, and it
                // starts by itself when the list scrolls to its end.
                setEnableLoadMoreWhenContentNotFull(true)
                setEnableAutoLoadMore(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        page = 1
                        loadOnlineUsers()
                    }

                    // Reuses the current `page`, which the previous full page already moved past
                    // the rows on screen.
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadOnlineUsers()
                    }
                })
            }
        }
    }


    override fun initData() {
        loadOnlineUsers()
    }

    /**
     * `code` is sent as the last request field and defaults to an empty string. Each call observes
     * a new LiveData from the view model, tied to the view's lifecycle.
     */
    private fun loadOnlineUsers(code: String = "") {
        val request =
            ReqOnLineUserList(roomId.orEmpty(), page, getPageSize(), 0, code)
        viewModel.loadOnlineUserPage(request).observe(
            viewLifecycleOwner,
            object : IStateObserver<java.util.ArrayList<ChatRoomOnlineListData>>() {

                override fun onDataChange(dataInfo: java.util.ArrayList<ChatRoomOnlineListData>?) {
                    super.onDataChange(dataInfo)
                    // Results that arrive after the view binding is gone are dropped.
                    if (binding == null) {
                        return
                    }
                    // Page 1 replaces the whole list. Any later page is appended.
                    if (page == 1) {
                        dataInfo ?: return
                        // The empty layout is shown only when the first page has no rows.
                        adapter?.isUseEmpty = dataInfo.size == 0
                        adapter?.setList(dataInfo)
                        // a short page means there is nothing more to load
                        if (dataInfo.size < getPageSize()) {
                            binding?.smartRefresh?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.smartRefresh?.finishLoadMore()
                            // For example, if getPageSize() returned 20 and page 1 brought 20
                            // rows, `page` becomes 2. A later 7-row page 2 is appended and ends
                            // loading.
                            page++
                        }
                        binding?.smartRefresh?.finishRefresh()
                    } else {
                        adapter?.addData(dataInfo!!)
                        if (dataInfo != null) {
                            if (dataInfo.size < getPageSize()) {
                                binding?.smartRefresh?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.smartRefresh?.finishLoadMore()
                                page++
                            }
                        }
                    }
                }

                // Both spinners are stopped and `page` stays the same, so the next pull or scroll
                // asks for the same page again.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    binding?.smartRefresh?.finishRefresh()
                    binding?.smartRefresh?.finishLoadMore()
                }

            })
    }
}
