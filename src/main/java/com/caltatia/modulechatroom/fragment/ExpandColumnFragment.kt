/*
 * Lists recommended chat rooms page by page. Each request goes through
 * ChatRoomViewModel.loadRecommendRoomList, and results come back through the recommendRoomList
 * observer. The shared page counter controls the flow. initData, onReload, pull-to-refresh and a
 * RefreshEvent from the bus all reset it to 1 before requesting, while load-more requests the
 * current value. Page 1 results replace the rows and pick the empty or content view, later pages
 * append, and a tapped row joins its room.
 */
package com.caltatia.modulechatroom.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.adapter.RecommendRoomAdapter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.UserViewModel
import chatroom.databinding.ExpandColumnListFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.IndexEvent
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.bean.chatroom.req.ReqChatRoomCommonPage
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.modulechatroom.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/chatroom/ExpandColumnFragment")
class ExpandColumnFragment : BaseFragment<ExpandColumnListFragmentBinding>() {

    /**
     * Updated only by setUserVisibleHint. It gates the bus-driven refresh in onEvent.
     */
    private var visibleToUser = false
    /**
     * Holds the 1-based number of the next page to request. The observer is the only place it
     * advances, and only after a full page arrives.
     */
    private var page = 1
    override fun initData() {
        showLoading()
        page = 1
        requestPage()
    }

    private val firstViewModel by viewModel<UserViewModel>()
    private val listViewModel by viewModel<ChatRoomViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_expand_column_list

    private var columnType = 0

    val adapter by lazy { RecommendRoomAdapter() }

    override fun initView() {
        arguments?.let {
            columnType = it.getInt("type")
        }
        binding?.apply {
            refreshLayout.apply {
                // Load-more does not fire while the rows don't fill the screen. Once they do, it
                // fires by itself when the list is scrolled to the bottom.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableAutoLoadMore(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {

                        page = 1
                        requestPage()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        requestPage()
                    }
                })
            }
            listView.layoutManager =
                LinearLayoutManager(requireActivity())
            listView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                item?.let {
                    // A null item is skipped, and for any other item the room id is passed on as
                    // text.
                    ChatRoomUtil.joinRoom(it.roomId.toString(), 0)
                }
            }
        }
        // The observer reads page when the data arrives, not when the request was sent. Because of
        // this, a refresh that resets page before an older load-more returns sends that result
        // down the page-1 branch.
        listViewModel.recommendRoomList.observe(viewLifecycleOwner, object : IStateObserver<List<RoomMiniInfoVo>>() {
            override fun onDataChange(data: List<RoomMiniInfoVo>?) {
                super.onDataChange(data)
                if (page == 1) {
                    // Null data on page 1 changes nothing, so the rows, the visible view and the
                    // refresh spinner all stay as they were.
                    data?.let {
                        adapter.setList(it)
                        if (it.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                        }
                        // A page shorter than getPageSize() means the list is exhausted. Page advances
                        // only after a full page, so with getPageSize() 20 a 20-item first page moves
                        // page to 2 and the next load-more asks for page 2.
                        if (it.size < getPageSize()) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.refreshLayout?.finishLoadMore()
                            page++
                        }
                        binding?.refreshLayout?.finishRefresh()
                    }

                } else {
                    // Results for later pages must be non-null, and they are appended below the
                    // existing rows.
                    adapter.addData(data!!)
                    if (data.size < getPageSize()) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                        page++
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // Errors end the refresh and load-more spinners; only a first-page error shows the error view.
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore(false)
                if (page == 1) {
                    showError()
                }
            }
        })
    }

    /**
     * Does the same reset-and-request as initData, again showing the loading view first.
     */
    override fun onReload() {
        super.onReload()
        showLoading()
        page = 1
        requestPage()
    }


    private fun requestPage() {
        // Sends the current page and getPageSize(). The result arrives later through
        // recommendRoomList, not as a return value.
        listViewModel.loadRecommendRoomList(ReqChatRoomCommonPage(page, getPageSize()))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IndexEvent.RefreshEvent) {
        // Only an event with pos 0 reaches a visible fragment. The reload shows no loading view,
        // and its page-1 result replaces the rows.
        if (event.pos == 0 && visibleToUser) {
            page = 1
            requestPage()
        }
    }

    companion object
}
