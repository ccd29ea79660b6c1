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
import refreshlistener.OnRefreshLoadMoreListener
import refresh.RefreshLayout
import lordanor.binding.FragmentTeamSubBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen listing rooms for one type, taken from the "type" argument and passed to every list
 * request.
 */
@Route(path = "/lordanor/TeamSubFragment")
class TeamSubFragment : BaseFragment<FragmentTeamSubBinding>() {

    private var type: Int = 0
    private var adapter: RoomMiniAdapter? = null
    private val viewModel by viewModel<ChatRoomViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_team_sub

    override fun initViews() {
        binding?.run {
            adapter = RoomMiniAdapter()
            adapter?.setEmptyView(R.layout.base_layout_empty)
            adapter?.Oooooo0 { a, v, p -> onItemClick(a, v, p) }
            adapter?.OoooooO { a, v, p -> onItemChildClick(a, v, p) }
            compatTeamList.layoutManager = LinearLayoutManager(requireActivity())
            compatTeamList.adapter = adapter

            // Load-more is not triggered while the list is too short to fill the view.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            refreshLayout.OooOoo(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh always restarts from the first page. Load-more reuses page
                    // as left by the last full page.
                    page = 1
                    loadList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadList()
                }
            })
            showLoading()
            loadList()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Resets to the first page so a lazy load never continues from an earlier page number.
        page = 1
        loadList()
    }

    private fun loadList() {
        viewModel.loadRoomMiniListByType(page, pageSize, type)
            .observe(viewLifecycleOwner, object : IStateObserver<List<RoomMiniInfoVo>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    showError()
                    binding?.refreshLayout?.OooOOO()
                }

                override fun onDataChange(list: List<RoomMiniInfoVo>?) {
                    super.onDataChange(list)
                    // The first page gets its own branch so a short or empty first result can
                    // switch to the empty state. A null first page changes nothing.
                    if (page == 1) {
                        if (list != null) {
                            adapter?.OooooO0(list)
                            if (list.isEmpty()) showEmpty()
                            else showContent()
                            // A short page means there is nothing more to load
                            if (list.size < pageSize) binding?.refreshLayout?.OooOOo()
                            else {
                                binding?.refreshLayout?.OooO()
                                // Advances only after a full page, so the next load fetches the
                                // following page. A short page leaves page unchanged.
                                page++
                            }
                            binding?.refreshLayout?.OooOOO()
                        }
                    } else {
                        adapter?.OooOO0o(list!!)
                        list?.run {
                            if (this.size < pageSize) binding?.refreshLayout?.OooOOo()
                            else {
                                binding?.refreshLayout?.OooO()
                                page++
                            }
                        }
                    }
                }
            })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps that ClickThrottle reports as rapid are ignored.
        if (!ClickThrottle.isRapidClickDefault()) {
            val item = adapter.getItem(position) as RoomMiniInfoVo
            when (view.id) {
                else -> {

                }
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!ClickThrottle.isRapidClickDefault()) {
            val item = adapter.getItem(position) as RoomMiniInfoVo
            // Row child taps enter the room described by that row's item.
            ChatRoomUtil.enterRoomByInfo(item)
        }
    }

    companion object

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getInt yields 0 when "type" is absent, the same as the field default.
            type = getInt("type")
        }
    }
}
