/*
 * Shows the guild's rooms as a paged list with pull-to-refresh and auto load-more, lets the user
 * end a room's contract after a confirmation dialog, and refreshes one room's stats for a chosen
 * date range. loadMineRooms only sends a request for the current pageIndex, and the orgRooms
 * observer receives every page, so pageIndex is the state that links requests to how results are
 * applied. Date picks come back as a GuildEvent.chooseDataEvent carrying a row position and
 * fromType, and onMessageEvent fetches that row's stats and redraws only that row.
 */
package com.caltatia.modulemyguild

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.GuildEvent
import com.caltatia.businessbase.network.bean.guild.OrgRoomsList
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsKickOut
import com.caltatia.businessbase.network.bean.guild.ReqOrgMineRoom
import com.caltatia.businessbase.network.bean.guild.RoomDayStats
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.DateRangeDialog
import app.guild.adapter.GuildRoomAdapter
import app.viewmodel.OrgViewModel
import guild.binding.GuildRoomBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @des 公会房间
 */
class GuildRoomActivity : BaseVmActivity<GuildRoomBinding>() {
    /**
     * Single adapter instance shared by paging, contract removal and the per-row stats update, so
     * all of them act on the same row list.
     */
    val roomAdapter by lazy { GuildRoomAdapter() }
    /**
     * Resolved through Koin for this activity; orgRooms and the request methods used below all go
     * through it.
     */
    private val guildViewModel by viewModel<OrgViewModel>()


    companion object {
        // Starts the screen with no extras; everything it shows is loaded after it opens.
        fun start(mActivity: Activity) {
            val intent = Intent(mActivity, GuildRoomActivity::class.java)
            mActivity.startActivity(intent)
        }
    }


    /**
     * Handles no ids of its own and only defers to the base class.
     */
    override fun onViewClick(id: Int) {
        super.onViewClick(id)

    }

    /**
     * Same steps as a pull-to-refresh (back to page 1, then reload) but shows the full loading
     * state first.
     */
    fun initView() {
        pageIndex = 1
        showLoading()
        loadMineRooms()
    }

    override fun initData() {
        val titleBarLayout = titleBarLayout
        // When there is no title bar, the status bar and title styling are skipped entirely.
        if (titleBarLayout != null) {
            setLightStatusBar(true)
            titleBarLayout.setTitle("公会房间")
            titleBarLayout.setLightStyle()
        }

        mBinding?.let { binding ->
            binding.smartRefreshLayout.apply {
                // A list shorter than the screen never fires load-more; only scrolling near the
                // end of a full list asks for the next page.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableAutoLoadMore(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Resetting to 1 makes the observer replace the list and clear the
                        // no-more-data state through finishLoadMore.
                        pageIndex = 1
                        loadMineRooms()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // No increment here: pageIndex was already advanced when the last full
                        // page arrived, so this requests the next page.
                        loadMineRooms()
                    }

                })
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@GuildRoomActivity)
                adapter = roomAdapter
            }

            roomAdapter.setOnItemChildClickListener { _, view, position ->
                val bean = roomAdapter.getItem(position)
                when (view.id) {
                    R.id.tv_break_off_an_engagement -> PermissionDialogHelper.showCommonCenterDialog(
                        "是否解约该房间",
                        "",
                        "确定",
                        "取消",
                        object : PermissionDialogHelper.PermissionDialogCallback {
                            override fun onCancel() {

                            }

                            override fun onConfirm() {
                                // If no item exists at the clicked position, nothing is sent.
                                bean?.let {
                                    guildViewModel.kickOutRoomMember(
                                        ReqOrgManageRoomsKickOut(
                                            bean.roomId,
                                            bean.orgId
                                        )
                                    ).observe(
                                        this@GuildRoomActivity,
                                        object : IStateObserver<Any>() {
                                            override fun onDataChange(data: Any?) {
                                                super.onDataChange(data)
                                                ToastUtils.showText("解约成功")
                                                // Removes the row by its item rather than by the
                                                // clicked position.
                                                roomAdapter.remove(bean)
                                                if (roomAdapter.data.size == 0) {
                                                    // Only the adapter's own empty view is switched on;
                                                    // the page-level showEmpty state is not used after
                                                    // the last room is removed.
                                                    roomAdapter.isUseEmpty = true
                                                }
                                            }
                                        })
                                }

                            }

                        }
                    )

                    // fromType 1 is the value onMessageEvent checks before it handles the chosen
                    // dates.
                    R.id.ll_data -> showRoomDialog(position, 1)
                }

            }
        }

        // One observer serves both refresh and load-more, so pageIndex at the time the result
        // arrives decides whether rows are replaced or appended.
        guildViewModel.orgRooms.observe(this, object : IStateObserver<OrgRoomsList>() {
            override fun onDataChange(data: OrgRoomsList?) {
                super.onDataChange(data)
                mBinding?.let {
                    // pageIndex 1 means a fresh load, so the list is replaced instead of
                    // appended to; a refresh resets the page to 1 before requesting.
                    if (pageIndex == 1) {
                        data?.list?.let {
                            roomAdapter.setList(it)
                            if (it.size == 0) showEmpty() else showContent()
                            // A short page ends paging: with pageSize 20, a page of 20 moves
                            // pageIndex to 2, while a page of 7 marks no more data. The page
                            // number only advances after a full page arrives.
                            if (it.size < pageSize) {
                                mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                mBinding?.smartRefreshLayout?.finishLoadMore()
                                pageIndex++
                            }
                            mBinding?.smartRefreshLayout?.finishRefresh()
                        }
                    } else {
                        // A missing list is treated as empty, so it counts as a short page and
                        // ends paging.
                        val list = data?.list.orEmpty()
                        roomAdapter.addData(list)

                        if (list.size < pageSize) {
                            mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding?.smartRefreshLayout?.finishLoadMore()
                            pageIndex++
                        }

                    }

                }

            }

            // A failed first page shows the error screen; a failed later page keeps the rows
            // already shown and leaves pageIndex unchanged, so the next load-more asks for the
            // same page again.
            override fun onError(e: Throwable?) {
                super.onError(e)
                mBinding?.smartRefreshLayout?.finishRefresh()
                // Passing false marks the load-more as failed rather than finished.
                mBinding?.smartRefreshLayout?.finishLoadMore(false)
                if (pageIndex == 1) showError()
            }

        })

        // The first load shows the full loading state; the observer above then switches to
        // content, empty or error.
        showLoading()
        loadMineRooms()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GuildEvent.chooseDataEvent?) {
        // Events with any fromType other than 1 are ignored, and the row is looked up again by the
        // event's position.
        if (event == null) return
        if (event.fromType == 1) {
            val itemBean = roomAdapter.getItem(event.pos)
            itemBean?.let {
                guildViewModel.queryRoomDayStats(
                    roomId = itemBean.roomId,
                    startDate = event.startTime,
                    endDate = event.endTime
                ).observe(this, object : IStateObserver<RoomDayStats>() {
                    override fun onDataChange(data: RoomDayStats?) {
                        super.onDataChange(data)
                        data?.let {
                            // The new totals and the chosen start and end dates are written into
                            // the item's roomStats, and only that position is rebound.
                            itemBean.roomStats.totalMicDuration = data.totalMicDuration
                            itemBean.roomStats.totalIncome = data.totalIncome
                            itemBean.roomStats.totalMicUser = data.totalMicUser
                            itemBean.roomStats.startDayTime = event.startTime
                            itemBean.roomStats.endDayTime = event.endTime
                            itemBean.roomStats.normalTotalIncome = data.normalTotalIncome
                            roomAdapter.notifyItemChanged(event.pos)
                        }
                    }
                })
            }

        }
    }

    /**
     * The bundle keys pos and fromType match the fields onMessageEvent later reads from
     * GuildEvent.chooseDataEvent, so the chosen range is applied to the row that opened the
     * dialog.
     */
    private fun showRoomDialog(pos: Int, fromType: Int) {
        val bundle = Bundle()
        bundle.putInt("pos", pos)
        bundle.putInt("fromType", fromType)
        BaseDialogFragment.createAndShow(this, DateRangeDialog::class.java, bundle)
    }

    private fun loadMineRooms() {
        // Returns nothing; the result goes to the orgRooms observer, which reads pageIndex again
        // when the data arrives.
        guildViewModel.refreshOrgRooms(ReqOrgMineRoom(pageNo = pageIndex, pageSize = pageSize))
    }

}
