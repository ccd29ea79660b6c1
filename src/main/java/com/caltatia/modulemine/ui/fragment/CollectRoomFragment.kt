/*
 * Lists the chat rooms the user has collected and lets the user join a room or toggle its
 * collected state, paging through loadFollowRoomList with pull-to-refresh and load-more. The
 * paging state is the base class's page number. It is reset to 1 in initData, onReload, onResume
 * and on refresh, and it moves forward by one only after a page comes back full. Page 1 replaces
 * the adapter list and picks the empty or content screen, while later pages are appended. Toggling
 * a collect calls collectChatRoom, then posts a ChatRoomCollectEvent on the bus and redraws only
 * that row.
 */
package com.caltatia.modulemine.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.ChatRoomViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.base.BasicPageRequest
import com.caltatia.businessbase.network.bean.chatroom.FollowRoomListResponse
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.modulemine.R
import mine.adapter.CollectRoomAdapter
import mine.databinding.MyCollectRoomBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/CollectRoomFragment")
class CollectRoomFragment : BaseFragment<MyCollectRoomBinding>() {

    /**
     * Overwritten by the "userRelationType" argument; getInt yields 0 if arguments exist but lack
     * that key.
     */
    private var relationType = 4

    private val viewModel: ChatRoomViewModel by viewModel()

    private val adapter by lazy { CollectRoomAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_collect_room
    }

    override fun initData() {
        setPageNum(1)
    }

    override fun initView() {
        if (arguments != null) {
            relationType = requireArguments().getInt("userRelationType")
        }
        getBinding()?.let { viewBinding ->
            viewBinding.refreshLayout.run {
                // With this off, load-more is not triggered while the list does not fill the
                // screen.
                setEnableLoadMoreWhenContentNotFull(false)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Refresh resets to page 1 so the result takes the replace path; load-more
                        // keeps the page number already advanced by the last full page.
                        setPageNum(1)
                        loadRooms()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadRooms()
                    }
                })
            }

            adapter.setOnItemClickListener { baseAdapter, _, position ->
                if (!ClickThrottle.isRapidClickDefault()) {
                    val info = baseAdapter.getItem(position) as RoomMiniInfoVo?
                    if (info != null) {
                        ChatRoomUtil.joinRoom(info.getRoomId().toString(), 0)
                    }
                }
            }
            adapter.setOnItemChildClickListener { _, view, position ->
                val info = adapter.getItem(position)
                if (!ClickThrottle.isRapidClickDefault()) {
                    when (view.id) {
                        R.id.tv_collect -> doCollectChatRoom(
                            info.getRoomId(),
                            if (info.isCollect()) 0 else 1,
                            info,
                            position
                        )
                    }
                }
            }

            viewBinding.recyclerView.run {
                adapter = this@CollectRoomFragment.adapter
                layoutManager = LinearLayoutManager(requireActivity())
            }
        }
    }

    override fun onReload() {
        super.onReload()
        setPageNum(1)
        showLoading()
        loadRooms()
    }

    private fun loadRooms() {
        val request = BasicPageRequest()
        request.pageNo = getPageNum()
        request.pageSize = getPageSize()

        viewModel.loadFollowRoomList(request)
            .observe(viewLifecycleOwner, object : IStateObserver<FollowRoomListResponse>() {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    getBinding()?.refreshLayout?.finishRefresh()
                    // Both the refresh and load-more indicators are stopped because either gesture
                    // can have started this request; finishLoadMore(false) marks the load as
                    // failed.
                    getBinding()?.refreshLayout?.finishLoadMore(false)
                    // An error on the first page switches the whole screen to the error state.
                    if (getPageNum() == 1) showError()
                }

                override fun onDataChange(data: FollowRoomListResponse?) {
                    super.onDataChange(data)

                    // Page 1 replaces the list through setList and decides between the empty and
                    // content states. Later pages go to addData instead.
                    if (getPageNum() == 1) {

                        if (data != null) {
                            val attentionList = data.getAttentionList()

                            attentionList?.run {
                                // Every item from this endpoint is collected, so the flag is set
                                // true before display; the collect button reads this flag to
                                // choose the toggle operation.
                                forEach { it.setCollect(true) }
                                adapter.setList(attentionList)

                                if (isEmpty()) {
                                    showEmpty()
                                } else {
                                    showContent()
                                }

                                // A short page marks the end: with a page size of 20, 12 items
                                // stops load-more, while 20 items bumps the page number to 2 for
                                // the next load.
                                if (size < getPageSize()) {
                                    getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                                } else {
                                    getBinding()?.refreshLayout?.finishLoadMore()
                                    setPageNum(getPageNum() + 1)
                                }
                                // Refresh is finished only after the list and the page state are
                                // updated.
                                getBinding()?.refreshLayout?.finishRefresh()
                            }
                        }
                        // Returning here keeps page-1 data from also going through the append path
                        // below.
                        return
                    }

                    // update
                    data!!.getAttentionList()?.forEach { it.setCollect(true) }
                    adapter.addData(
                        data!!.getAttentionList()
                    )
                    data?.getAttentionList()?.run {
                        // This is the same end-of-list rule as page 1. Only load-more reaches this
                        // path, so there is no refresh indicator to finish.
                        if (size < getPageSize()) {
                            getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            getBinding()?.refreshLayout?.finishLoadMore()
                            setPageNum(getPageNum() + 1)
                        }
                    }
                }
            })
    }

    fun doCollectChatRoom(
        roomId: Long,
        operation: Int,
        item: RoomMiniInfoVo,
        position: Int,
    ) {
        viewModel.collectChatRoom(roomId.toString(), operation)
            .observe(viewLifecycleOwner, object : IStateObserver<Any>() {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    // Other subscribers receive the operation, 1 for collect and 0 for uncollect;
                    // the row is then updated locally instead of reloading the list.
                    BusUtils.getDefault()
                        .eventBusPost(ChatRoomEvent.ChatRoomCollectEvent(operation))
                    item.setCollect(operation == 1)
                    // Only the tapped row is rebound, using the position captured at click time.
                    adapter.notifyItemChanged(
                        position
                    )
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The first load happens here, since initData only sets the page number; every later
        // resume also reloads from page 1 with the loading screen shown.
        setPageNum(1)
        showLoading()
        loadRooms()
    }
}
