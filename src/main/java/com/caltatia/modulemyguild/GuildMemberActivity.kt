/*
 * Shows a paged list of guild members in one of two modes, chosen by whether the "roomid" extra is
 * empty: the whole guild, which can be filtered by room, or the members of a managed room.
 * initData sets up the views, both adapters and the LiveData observers once, then loadMembers
 * sends the first request. Each observer fills the matching adapter and moves the shared pageIndex
 * that the next loadMembers reads. Row buttons open confirm dialogs whose confirmed actions call
 * the view model and then patch only that row. Tapping a row opens a date-range dialog, and a
 * later chooseDataEvent carrying that row's position fetches stats for the chosen range and writes
 * them into the row.
 */
package com.caltatia.modulemyguild

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.ktx.clickListener
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.bus.GuildEvent
import com.caltatia.businessbase.network.bean.account.Tag
import com.caltatia.businessbase.network.bean.guild.OrgManageRoomMembers
import com.caltatia.businessbase.network.bean.guild.OrgManageRoomMembersList
import com.caltatia.businessbase.network.bean.guild.OrgMembers
import com.caltatia.businessbase.network.bean.guild.OrgMembersList
import com.caltatia.businessbase.network.bean.guild.OrgRoomsList
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomMember
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsUserFreeze
import com.caltatia.businessbase.network.bean.guild.ReqOrgMineMember
import com.caltatia.businessbase.network.bean.guild.ReqOrgMineRoom
import com.caltatia.businessbase.network.bean.guild.RoomUserDayStats
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.TagPickerDialog
import com.caltatia.businessbase.widget.dialog.DateRangeDialog
import app.guild.adapter.GuildMemberAdapter
import app.guild.adapter.RoomManagerMemberAdapter
import guild.binding.GuildMemberBinding
import app.router.GuildRouter
import app.viewmodel.OrgViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * pageIndex, pageSize, titleBar, mBinding and the loading, content and error layers are used here
 * but come from BaseVmActivity.
 */
class GuildMemberActivity : BaseVmActivity<GuildMemberBinding>() {

    private val viewModel: OrgViewModel by viewModel()
    /**
     * Both adapters are created and both get click listeners, but only the one picked by roomId is
     * attached to the RecyclerView.
     */
    val memberAdapter by lazy { GuildMemberAdapter() }
    val roomAdapter: RoomManagerMemberAdapter by lazy { RoomManagerMemberAdapter() }

    private var roomId = "0"//房间id 为空是成员列表，否则为房间管理
    /**
     * Room filter for guild-member mode, sent as roomId in ReqOrgMineMember. "0" matches the id of
     * the all-rooms tag built in the rooms observer, so it is the unfiltered default.
     */
    var selectedRoomId: String = "0"

    companion object {
        /**
         * Puts roomid under the key that initData reads back; an empty string opens guild-member
         * mode.
         */
        fun start(
            mActivity: Activity,
            roomid:String,
        ){
            val intent = Intent(mActivity, GuildMemberActivity::class.java)
            intent.putExtra("roomid", roomid)
            mActivity.startActivity(intent)
        }
    }

    override fun initData() {
        // This must run before the mode checks below and before loadMembers, because they all read
        // roomId.
        roomId = intent.getStringExtra("roomid").toString()
        //标题布局
        titleBar?.apply {
            setTitleBarVisible(true)
            setLightStyle()
        }
        mBinding?.apply {
            // Empty roomId means guild-member mode, with the room filter row shown and the
            // search-add row hidden; a room id gives the reverse.
            if (roomId.isEmpty()) {
                llRoomFlowSearch.visible()
                llRoomFlowSearch.clickListener(this@GuildMemberActivity)
                llRoomAdd.gone()
                titleBar?.apply {
                    setTitle("公会成员")
                }
            } else {
                llRoomAdd.visible()
                llRoomFlowSearch.gone()
                llRoomAdd.clickListener(this@GuildMemberActivity)
                titleBar?.apply {
                    setTitle("房间成员")
                }
            }

            //刷新
            smartRefreshLayout.apply {
                // A list shorter than the screen does not start load-more on its own, and reaching
                // the bottom of a longer list starts it automatically.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableAutoLoadMore(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadMembers()
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Refresh restarts at page 1 so the observer replaces the rows instead of
                        // appending them; load-more reuses the pageIndex that the last full page
                        // left behind.
                        pageIndex = 1
                        loadMembers()
                    }
                })
            }
            //列表数据
            recyclerView.layoutManager = LinearLayoutManager(this@GuildMemberActivity)
            // This picks which adapter the list shows, and each observer fills only its own
            // adapter.
            recyclerView.adapter = if (roomId.isEmpty())  memberAdapter else roomAdapter

            //控制列表数据
            memberAdapter.run {
                // The item is read when the click happens and may be null; in that case the
                // confirm path does nothing.
                setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as OrgMembers?
                    when (view.id) {
                        R.id.ll_data -> {
                            showMemberDetail(position)
                        }
                        R.id.tv_freeze -> {
                            PermissionDialogHelper.showCommonCenterDialog(
                                title = if (item?.isFreeze == 0) "是否冻结该会员" else "是否解冻该会员",
                                content = "",
                                submit = "确定",
                                cancel = "取消",
                                mDialogClickInterface = object : PermissionDialogHelper.PermissionDialogCallback {
                                    override fun onConfirm() {
                                        item?.let {
                                            // The request carries the target state: a row with
                                            // isFreeze 1 sends 0, and any other value sends 1.
                                            // Both modes freeze through freezeRoomUser.
                                            viewModel.freezeRoomUser(ReqOrgManageRoomsUserFreeze(it.uid, if (it.isFreeze == 1) 0 else 1)).observe(this@GuildMemberActivity, object :
                                                IStateObserver<Any>() {
                                                override fun onDataChange(data: Any?) {
                                                    super.onDataChange(data)
                                                    // On success only the local flag is flipped and that
                                                    // one row is redrawn, with no reload; for example, 0
                                                    // becomes 1 while the member total stays as it was.
                                                    it.isFreeze = if (it.isFreeze == 1) 0 else 1
                                                    memberAdapter.notifyItemChanged(position)
                                                }
                                            })
                                        }
                                    }

                                    override fun onCancel() {}
                                }
                            )
                        }
                    }
                }
            }

            //房间成员
            roomAdapter.run {
                // This keeps the empty layout hidden until a first page arrives, so the list does
                // not read as having no members during the first load. The page-1 observer and the
                // remove path turn it back on.
                isUseEmpty = false
                setEmptyView(R.layout.base_layout_empty)
                setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as OrgManageRoomMembers?
                    when (view.id) {
                        R.id.ll_data -> {
                            showMemberDetail(position)
                        }
                        // The title check here is the reverse of the member adapter's: isFreeze 1
                        // asks to unfreeze, and anything else, a null item included, asks to
                        // freeze.
                        R.id.tv_freeze -> {
                            PermissionDialogHelper.showCommonCenterDialog(
                                title = if (item?.isFreeze == 1) "是否解冻该会员" else "是否冻结该会员",
                                content = "",
                                submit = "确定",
                                cancel = "取消",
                                mDialogClickInterface = object : PermissionDialogHelper.PermissionDialogCallback {
                                    override fun onConfirm() {
                                        item?.let {
                                            viewModel.freezeRoomUser(ReqOrgManageRoomsUserFreeze(it.uid, if (it.isFreeze == 1) 0 else 1)).observe(this@GuildMemberActivity, object :
                                                IStateObserver<Any>() {
                                                override fun onDataChange(data: Any?) {
                                                    super.onDataChange(data)
                                                    it.isFreeze = if (it.isFreeze == 1) 0 else 1
                                                    roomAdapter.notifyItemChanged(position)
                                                }
                                            })
                                        }
                                    }

                                    override fun onCancel() {}
                                }
                            )
                        }
                        // Confirming calls queryMineRole for the row's uid, and once that answers,
                        // the row is dropped from this adapter.
                        R.id.tv_terminate_agreement -> {
                            PermissionDialogHelper.showCommonCenterDialog(
                                title = "是否解约该会员",
                                content = "",
                                submit = "确定",
                                cancel = "取消",
                                mDialogClickInterface = object : PermissionDialogHelper.PermissionDialogCallback {
                                    override fun onConfirm() {
                                        item?.let {
                                            viewModel.queryMineRole(it.uid).observe(this@GuildMemberActivity, object : IStateObserver<Any>() {
                                                override fun onDataChange(data: Any?) {
                                                    super.onDataChange(data)
                                                    // This is the adapter's own remove, because the call
                                                    // runs inside roomAdapter.run. The total in
                                                    // firstTextView is not changed.
                                                    remove(it)
                                                    // When the last member is removed, the adapter is
                                                    // switched with isUseEmpty = true, the same call a first
                                                    // page with no rows makes.
                                                    if (roomAdapter.data.size == 0) {
                                                        roomAdapter.isUseEmpty = true
                                                    }
                                                }
                                            })
                                        }
                                    }

                                    override fun onCancel() {}
                                }
                            )
                        }
                    }
                }
            }
        }


        //观察  房间管理成员列表
        viewModel.manageRoomMembers.observe(this, object : IStateObserver<OrgManageRoomMembersList>() {
            // Handles every page of room-member results; the branch is chosen by pageIndex at the
            // time the response arrives.
            override fun onDataChange(data: OrgManageRoomMembersList?) {
                super.onDataChange(data)
                // These calls undo the showLoading made before the first load; on later pages they
                // change nothing visible.
                dismissLoading()
                showContent() // the list was covered by showLoading()'s layer
                mBinding?.apply {
                    firstTextView.text = "成员（${data?.total ?: "0"}）"
                    // Page 1 replaces the rows; later pages append. pageIndex advances only after a
                    // full page, e.g. with pageSize 20, 20 rows make pageIndex 2, while 7 rows take
                    // the finishLoadMoreWithNoMoreData path and pageIndex stays put.
                    if (pageIndex == 1) {
                        data?.list?.let { list ->
                            roomAdapter.run {
                                setList(list)
                                // Setting isUseEmpty from each page-1 result shows the empty
                                // layout only when the first page has no rows.
                                isUseEmpty = list.size == 0
                                if (list.size < pageSize) {
                                    mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                                } else {
                                    mBinding?.smartRefreshLayout?.finishLoadMore()
                                    pageIndex++
                                }
                            }
                            // Ends the pull-to-refresh spinner, which happens only when the
                            // response carries a list.
                            mBinding?.smartRefreshLayout?.finishRefresh()
                        }
                    } else {
                        // A later page with no list counts as zero rows, which ends paging with no
                        // more data.
                        val list = data?.list.orEmpty()
                        roomAdapter.addData(list)
                        if (list.size< pageSize) {
                            mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding?.smartRefreshLayout?.finishLoadMore()
                            pageIndex++
                        }
                    }
                }
            }

            // pageIndex is left unchanged, so the next load-more or refresh asks for the same page
            // again. finishLoadMore(false) reports the load as failed to the refresh layout.
            override fun onError(e: Throwable?) {
                super.onError(e)
                mBinding?.smartRefreshLayout?.finishRefresh()
                mBinding?.smartRefreshLayout?.finishLoadMore(false)
                showError()
            }
        })

        //观察 我的公会成员列表
        viewModel.orgMembers.observe(this, object : IStateObserver<OrgMembersList>() {
            // This follows the same flow as the room-member observer but fills memberAdapter.
            override fun onDataChange(data: OrgMembersList?) {
                super.onDataChange(data)
                dismissLoading()
                showContent() // the list was covered by showLoading()'s layer
                mBinding?.apply {
                    firstTextView.text = "成员（${data?.total ?: "0"}）"
                    // This uses the same paging rule as the room list: page 1 replaces the rows,
                    // and only a full page moves pageIndex on.
                    if (pageIndex == 1) {
                        data?.list?.let {
                            memberAdapter.run {
                                setList(it)
                                isUseEmpty = it.size == 0
                                if (it.size < pageSize) {
                                    mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                                } else {
                                    mBinding?.smartRefreshLayout?.finishLoadMore()
                                    pageIndex++
                                }
                            }
                            mBinding?.smartRefreshLayout?.finishRefresh()
                        }
                    } else {
                        val list = data?.list.orEmpty()
                        memberAdapter.addData(list)
                        if ( list.size < pageSize) {
                            mBinding?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            mBinding?.smartRefreshLayout?.finishLoadMore()
                            pageIndex++
                        }
                    }
                }
            }

            // The error handling matches the room-member observer, so a retry asks for the same
            // page again.
            override fun onError(e: Throwable?) {
                super.onError(e)
                mBinding?.smartRefreshLayout?.finishRefresh()
                mBinding?.smartRefreshLayout?.finishLoadMore(false)
                showError()
            }
        })

        //观察 房间列表
        viewModel.orgRooms.observe(this, object : IStateObserver<OrgRoomsList>() {
            // Runs each time refreshOrgRooms returns, which in this class follows only a tap on
            // the room filter row, and it opens a new picker every time.
            override fun onDataChange(data: OrgRoomsList?) {
                super.onDataChange(data)
                val list = ArrayList<Tag>()
                // Tag id 0 stands for all rooms and is listed first, followed by each returned
                // room in the order received.
                list.add(Tag(0, "所有房间"))
                data?.list?.forEach {
                    // roomId is a string here, and toInt throws if it is not a whole number.
                    list.add(Tag(it.roomId.toInt(), it.roomName))
                }

                val bundle = Bundle()
                // The current filter goes to the picker as "common_key". selectedRoomId is only
                // ever "0" or a Tag id turned into a string, so toInt always succeeds.
                bundle.putInt("common_key", selectedRoomId.toInt())
                bundle.putInt("type", 23)
                bundle.putSerializable("Tag", list)
                // The cast assumes createAndShow returns an instance of the class it was given.
                val dialog = BaseDialogFragment.createAndShow(this@GuildMemberActivity, TagPickerDialog::class.java, bundle)
                (dialog as TagPickerDialog).setListener(object : TagPickerDialog.OnTagSelectedListener {
                    override fun onTagSelected(tag: Tag?) {
                        run {
                            if (null != tag) {
                                mBinding?.secondTextView?.text = tag.name
                                // Example: picking a room tag with id 15 sets selectedRoomId to
                                // "15", resets paging to 1 and reloads, and loadMembers then sends
                                // roomId "15".
                                selectedRoomId = tag.id.toString()
                                pageIndex = 1
                                loadMembers()
                            }
                        }
                    }
                })

            }

        })

        // The loading layer covers the list until the first response, when an observer calls
        // dismissLoading and showContent, or showError if the load fails.
        showLoading()
        loadMembers()
    }

    //获取房间列表
    private fun searchRooms() {
        // Asks for page 1 with a page size of 200 in a single request; the picker lists only the
        // rooms that come back.
        viewModel.refreshOrgRooms(ReqOrgMineRoom(1, 200))
    }

    //房间成员加载
    private fun loadMembers() {
        // Both requests use the shared pageIndex and pageSize. Only guild-member mode sends a room
        // filter.
        if (roomId.isEmpty()) {
            val request = ReqOrgMineMember()
            request.pageNo = pageIndex
            request.pageSize = pageSize
            request.roomId = selectedRoomId
            viewModel.refreshOrgMembers(request)
        } else {
            // Room-member mode sends only the page number and page size.
            viewModel.refreshManageRoomMembers(ReqOrgManageRoomMember(pageIndex, pageSize))
        }
    }

    //选择日期后刷新成员统计
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GuildEvent.chooseDataEvent?) {
        // With ThreadMode.MAIN, EventBus delivers this on the main thread, so the adapter updates
        // below run there. event.pos is used as an adapter position, matching the "pos" that
        // showMemberDetail passes to DateRangeDialog.
        if (event == null) {
            return
        }

        // Events with fromType 1 are ignored here.
        if (event.fromType == 1) {
            return
        }

        if (roomId.isEmpty()) {
            // The row is looked up by position when the event arrives, so the stats go to
            // whichever row is at that position then.
            memberAdapter.getItem(event.pos)?.let {item ->
                viewModel.queryRoomUserDayStats(item.uid, event.startTime, event.endTime).observe(this@GuildMemberActivity, object : IStateObserver<RoomUserDayStats>() {
                    override fun onDataChange(data: RoomUserDayStats?) {
                        super.onDataChange(data)
                        data?.let {
                            // The returned totals and the chosen range are written into the row's
                            // own userStats, so redrawing that position shows them.
                            item.userStats.totalMicDuration = it.totalMicDuration
                            item.userStats.totalIncome = it.totalIncome
                            item.userStats.startDayTime = event.startTime
                            item.userStats.endDayTime = event.endTime
                            memberAdapter.notifyItemChanged(event.pos)
                        }
                    }
                })
            }
        } else {
            (roomAdapter.getItem(event.pos) as OrgManageRoomMembers?)?.let {item ->
                viewModel.queryRoomUserDayStats(item.uid, event.startTime, event.endTime).observe(this@GuildMemberActivity, object : IStateObserver<RoomUserDayStats>() {
                    // Same as guild-member mode, but the room-member row also gets totalMicUser.
                    override fun onDataChange(data: RoomUserDayStats?) {
                        super.onDataChange(data)
                        data?.let {
                            item.userStats.startDayTime = event.startTime
                            item.userStats.endDayTime = event.endTime
                            item.userStats.totalIncome = it.totalIncome
                            item.userStats.totalMicDuration = it.totalMicDuration
                            item.userStats.totalMicUser = it.totalMicUser
                            roomAdapter.notifyItemChanged(event.pos)
                        }
                    }
                })
            }
        }
    }

    override fun onViewClick(page: Int) {
        super.onViewClick(page)
        when (page) {
            // Opens the room member search screen through the router.
            R.id.ll_room_add -> {
                GuildRouter.toRoomMemberSearchActivity()
            }

            R.id.ll_room_flow_search -> {
                // This only fetches the rooms; the orgRooms observer shows the picker once the
                // response arrives.
                searchRooms()
            }

        }
    }

    /**
     * Opens the date-range dialog for one row. The position stored under "pos" is what a later
     * chooseDataEvent must carry back for onMessageEvent to update that row.
     */
    private fun showMemberDetail(position: Int) {
        val bundle = Bundle()
        bundle.putInt("pos", position)
        BaseDialogFragment.createAndShow(this@GuildMemberActivity, DateRangeDialog::class.java, bundle)
    }


}
