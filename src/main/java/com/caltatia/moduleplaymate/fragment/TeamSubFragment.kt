/*
 * Shows a paged, pull-to-refresh list of room summaries for one numeric type taken from the
 * fragment arguments, and enters a room when a row is tapped. Every load goes through loadList,
 * which asks ChatRoomViewModel for the page held by the base fragment's page counter and observes
 * the result. The callback replaces the rows on page 1, appends them on later pages, and moves the
 * counter forward only when a full page arrives. Refresh and becoming visible reset the counter to
 * 1 before loading, while load-more reuses whatever page the last full result left.
 */
package com.caltatia.moduleplaymate.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.chatroom.RoomMiniInfoVo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ChatRoomUtil
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.moduleplaymate.R
import com.caltatia.moduleplaymate.adapter.RoomMiniAdapter
import app.viewmodel.ChatRoomViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import lordanor.binding.FragmentTeamSubBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/lordanor/TeamSubFragment")
class TeamSubFragment : BaseFragment<FragmentTeamSubBinding>() {

    /**
     * Room category sent with every request; it stays 0 when the arguments lack a "type" entry,
     * since Bundle.getInt returns 0 for a missing key.
     */
    private var type: Int = 0
    private var adapter: RoomMiniAdapter? = null
    private val viewModel by viewModel<ChatRoomViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_team_sub

    override fun initViews() {
        binding?.run {
            adapter = RoomMiniAdapter()
            adapter?.setEmptyView(R.layout.base_layout_empty)
            adapter?.setOnItemChildClickListener { a, v, p -> onItemClick(a, v, p) }
            // Taps on a whole row go to onItemChildClick, which enters the room; taps on child
            // views go to onItemClick.
            adapter?.setOnItemClickListener { a, v, p -> onItemChildClick(a, v, p) }
            compatTeamList.layoutManager = LinearLayoutManager(requireActivity())
            compatTeamList.adapter = adapter

            // Load-more stays off while the rows do not fill the screen, so a short list cannot
            // start a request on its own.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    setPageNum(1)
                    loadList()
                }

                // The counter is not reset here: the previous full page already moved it to the
                // next page number.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadList()
                }
            })
            showLoading()
            loadList()
        }
    }

    override fun onVisible() {
        super.onVisible()
        setPageNum(1)
        loadList()
    }

    private fun loadList() {
        // The requested page is captured so the callback can tell a first-page result from an
        // appended one.
        val page = getPageNum()
        viewModel.loadRoomMiniListByType(page, getPageSize(), type)
            .observe(viewLifecycleOwner, object : IStateObserver<List<RoomMiniInfoVo>>() {
                // Both refresh and load-more are stopped because the failed request may have come
                // from either gesture; finishLoadMore(false) marks the load as failed.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    showError()
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore(false)
                }

                override fun onDataChange(list: List<RoomMiniInfoVo>?) {
                    super.onDataChange(list)
                    // The first page gets its own branch so a short or empty first result can
                    // switch to the empty state. A null first page only ends the refresh.
                    if (page == 1) {
                        if (list != null) {
                            adapter?.setList(list)
                            if (list.isEmpty()) showEmpty()
                            else showSuccess()
                            // A short page means there is nothing more to load
                            if (list.size < getPageSize()) binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            else {
                                binding?.refreshLayout?.finishLoadMore()
                                // Example: with a page size of 20, a 20-item first page sets the
                                // counter to 2 for the next load-more, while a 12-item page leaves
                                // it at 1 and stops further loading.
                                setPageNum(page + 1)
                            }
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // Later pages are appended, so rows from earlier pages stay in place.
                        list?.let { adapter?.addData(it) }
                        list?.run {
                            if (this.size < getPageSize()) binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            else {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            }
                        }
                    }
                }
            })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!ClickThrottle.isRapidClickDefault()) {
            val item = adapter.getItem(position) as RoomMiniInfoVo
            when (view.id) {
                else -> {

                }
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps that ClickThrottle reports as rapid are dropped, so a quick double tap enters the
        // room only once.
        if (!ClickThrottle.isRapidClickDefault()) {
            val item = adapter.getItem(position) as RoomMiniInfoVo
            ChatRoomUtil.enterRoomByInfo(item)
        }
    }

    companion object {}

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // With no arguments this block is skipped and type keeps its default of 0.
            type = getInt("type")
        }
    }
}
