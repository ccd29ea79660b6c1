/*
 * Shows a paged list of guild rooms that the user can join, and lets them join one after a
 * confirmation dialog. initData sets up the title bar, the refresh layout, the adapter and an
 * observer on the view model's room list, then shows a loading state and asks for the first page.
 * The current page is read and written through getPage and setPage. reloadRooms always requests
 * that current page, and the observer moves to the next page only after a full page arrives. A
 * successful join resets to page 1 and reloads.
 */
package com.caltatia.modulemyguild

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.guild.ReqRoomSettleIn
import com.caltatia.businessbase.network.bean.guild.ReqRoomsForJoin
import com.caltatia.businessbase.network.bean.guild.RoomsForJoinBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PermissionDialogHelper
import guild.binding.JoinRoomBinding
import app.guild.adapter.RoomApplyJoinAdapter
import app.viewmodel.OrgViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/guild/JoinRoomActivity")
class JoinRoomActivity : BaseVmActivity<JoinRoomBinding>() {

    override fun onStatusBarChanged(height: Int) {
        super.onStatusBarChanged(height)
    }

    override fun initData() {
        titleBar?.apply {
            this@JoinRoomActivity.setLightStatusBar(true)
            setTitle("公会房间")
            setLightStyle()
        }

        binding?.run {
            smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            smartRefreshLayout.setEnableAutoLoadMore(true)
            smartRefreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh goes back to page 1, so the observer replaces the list
                    // instead of appending to it.
                    setPage(1)
                    reloadRooms()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more does not change the page here, because the observer already
                    // advanced it after the last full page.
                    reloadRooms()
                }

            })

            recyclerView.layoutManager = LinearLayoutManager(this@JoinRoomActivity)
            recyclerView.adapter = adapter

            adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = this@JoinRoomActivity.adapter.getItem(position)
                when(view.id) {
                    R.id.tv_join -> {
                        PermissionDialogHelper.showCommonCenterDialog("是否加入此房间", "", "确定", "取消", object: PermissionDialogHelper.PermissionDialogCallback {
                            override fun onConfirm() {
                                // If there is no item at that position, an empty room id is sent
                                // instead of skipping the request.
                                viewModel.submitRoomSettleIn(ReqRoomSettleIn(item?.roomId ?: ""))
                                    .observe(this@JoinRoomActivity, object: IStateObserver<Any>() {
                                        override fun onDataChange(data: Any?) {
                                            super.onDataChange(data)
                                            // After a join, the list is fetched again from page 1
                                            // so every row is rebuilt from fresh data.
                                            setPage(1)
                                            reloadRooms()
                                        }
                                    })
                            }

                            override fun onCancel() {
                            }

                        })

                    }
                }
            }
        }

        // A page-1 result replaces the adapter's data and chooses between the empty and content
        // views, while any later page is appended.
        viewModel.roomsForJoin.observe(this, object: IStateObserver<RoomsForJoinBean>() {
            override fun onError(error: Throwable?) {
                super.onError(error)
                binding?.run {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore(false)
                }
                // The error view appears only when the first page fails; a failure on a later page
                // just ends load-more as failed and keeps the rows already loaded.
                if (getPage() == 1) showError()
            }

            override fun onDataChange(data: RoomsForJoinBean?) {
                super.onDataChange(data)
                binding?.run {
                    if (getPage() == 1) {
                        data?.list?.let {
                            adapter.setNewData(it)
                            if(it.size == 0) {
                                showEmpty()
                            } else {
                                showContent()
                            }
                            // A short page means there is nothing more to load; otherwise move on to the next page
                            if(it.size < this@JoinRoomActivity.pageSize) {
                                binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.smartRefreshLayout?.finishLoadMore()
                                // For example, with pageSize 20, a first page of 20 rows sets the
                                // page to 2 so the next load-more asks for page 2, while 7 rows
                                // end paging and leave the page at 1.
                                setPage(getPage() + 1)
                            }
                            binding?.smartRefreshLayout?.finishRefresh()
                        }
                    } else {
                        // A null list on a later page counts as zero rows, so it is treated as the
                        // last page.
                        val list = data?.list.orEmpty()
                        adapter.addData(list)
                        if(list.size < this@JoinRoomActivity.pageSize) {
                            binding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.smartRefreshLayout?.finishLoadMore()
                            setPage(getPage() + 1)
                        }
                    }
                }
            }
        })

        // The loading state stays until the observer switches to content, empty or error.
        showLoading()
        reloadRooms()
    }

    companion object

    /**
     * Builds the request from the current page and pageSize without changing the page, so the
     * caller must set the page first.
     */
    private fun reloadRooms() {
        viewModel.refreshRoomsForJoin(ReqRoomsForJoin().apply {
            pageNo = getPage()
            pageSize = this@JoinRoomActivity.pageSize
        })
    }

    /**
     * Lazy, so one adapter is created on first use in initData and is then shared by the
     * RecyclerView, the click listener and the observer.
     */
    val adapter by lazy { RoomApplyJoinAdapter() }

    private val viewModel: OrgViewModel by viewModel()
}
