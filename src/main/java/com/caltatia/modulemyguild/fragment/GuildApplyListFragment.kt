/*
 * Shows one paged list of settle applications and lets the viewer refuse or agree to each entry. A
 * non-empty roomId picks the user list, loaded through refreshManagerRoomSettle, and an empty one
 * picks the room list, loaded through refreshRoomApplies. applyType is sent with either request
 * and also picks the settle-in or settle-out audit call. Each response reaches a view-model
 * observer that fills or appends to the adapter, moves to the next page only after a full page,
 * and writes applyingTotal into the host GuildApplyActivity's tab at index applyType minus one. An
 * audit result only patches the tapped row and redraws that position, and the host must be a
 * GuildApplyActivity, since every cast to it would throw otherwise.
 */
package com.caltatia.modulemyguild.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.guild.adapter.RoomApplyAdapter
import app.guild.adapter.UserApplyAdapter
import app.viewmodel.OrgViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.guild.OrgManagerRoomSettleList
import com.caltatia.businessbase.network.bean.guild.OrgRoomApplies
import com.caltatia.businessbase.network.bean.guild.ReqMineRoomsAppliesList
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleInAudit
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleList
import com.caltatia.businessbase.network.bean.guild.ReqOrgManageRoomsSettleOutAudit
import com.caltatia.businessbase.network.bean.guild.ReqRoomsSettleInAudit
import com.caltatia.businessbase.network.bean.guild.ReqRoomsSettleOutAudit
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.PermissionDialogHelper.PermissionDialogCallback
import com.caltatia.modulemyguild.GuildApplyActivity
import com.caltatia.modulemyguild.R
import guild.binding.FragmentGuildApplyListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter so it can be built from this path; the caller passes "type" and "roomId"
 * as arguments.
 */
@Route(path = "/guild/GuildApplyListFragment")
class GuildApplyListFragment : BaseFragment<FragmentGuildApplyListBinding>() {

    /**
     * Chooses the audit kind: 1 takes the settle-in calls and 2 the settle-out calls. It is also
     * sent as submitType or applyEvt, and minus one it is the tab index. A missing key leaves 0,
     * which matches no audit branch.
     */
    @JvmField
    @Autowired(name = "type")
    var applyType:Int = 0

    /**
     * Non-empty selects the user adapter and the manager request scoped to this room; empty, the
     * default and the onCreate fallback, selects the room adapter.
     */
    @JvmField
    @Autowired
    var roomId:String = ""

    /**
     * Read after a room-row audit when that row's roomId is non-empty, to show its applyingTotal
     * minus one in the tab; while it is null that tab update is skipped.
     */
    var settleList:OrgManagerRoomSettleList? = null
    /**
     * Read after a room-row audit when that row's roomId is empty, the same way as settleList; a
     * null value skips the tab update.
     */
    var roomApplies:OrgRoomApplies? = null

    /**
     * Created on first use; initData sets listeners on both adapters even though the RecyclerView
     * shows only one of them.
     */
    val userAdapter:UserApplyAdapter by lazy {
        UserApplyAdapter(0)
    }

    val roomAdapter:RoomApplyAdapter by lazy {
        RoomApplyAdapter(0)
    }

    /**
     * Resolved through Koin for this fragment; it holds the two list LiveData observed in initData
     * and the four audit calls.
     */
    val viewModel:OrgViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_guild_apply_list
    }

    override fun initView() {
        // Fills applyType and roomId from the arguments under the @Autowired names; onCreate sets
        // the same fields from the same Bundle keys, so both paths give the same values.
        ARouter.getInstance().inject(this)

    }

    override fun initData() {
        binding?.let {
            // Captured because inside the dialog callbacks and observers below, this means those
            // anonymous objects, so ctx.applyType and ctx.activity are needed to reach the
            // fragment.
            val ctx = this
            it.recyclerView.run {
                layoutManager = LinearLayoutManager(requireActivity())
                // Uses the same test as reload, so the adapter on screen is the one that reload's
                // request feeds.
                adapter = if(roomId.isNotEmpty()) {
                    userAdapter
                } else {
                    roomAdapter
                }
            }
            userAdapter.run {
                setOnItemClickListener { adapter, view, position ->
                    val item = userAdapter.getItem(position)
                }
                // Child clicks on the refuse and agree buttons first ask for confirmation. The row
                // and its position p are captured so a later result patches only that row. A null
                // item is ignored.
                setOnItemChildClickListener { adapter, view, p ->
                    val item = userAdapter.getItem(p)
                    if (item != null) {
                        when(view.id) {
                            R.id.tv_refuse -> {
                                // The dialog asks whether to refuse the application, with confirm
                                // and cancel buttons; cancelling does nothing.
                                PermissionDialogHelper.showCommonCenterDialog("是否拒绝该申请", "", "确定", "取消", object:PermissionDialogCallback {
                                    override fun onConfirm() {
                                        // applyType 1 sends the settle-in audit and 2 the
                                        // settle-out audit; any other value makes confirming do
                                        // nothing. The request argument 2 means refuse (the audit beans: 1 pass, 2 fail). The row is
                                        // then marked state 2 locally and only that position is
                                        // redrawn, without reloading the list.
                                        when(ctx.applyType) {
                                            1 -> {
                                                // Observed against viewLifecycleOwner, so the row
                                                // update runs only while the fragment's view exists;
                                                // the state changes only inside onDataChange.
                                                viewModel.auditSettleIn(ReqOrgManageRoomsSettleInAudit(item.recId, 2)).observe(viewLifecycleOwner, object:IStateObserver<Any>() {
                                                    override fun onDataChange(data: Any?) {
                                                        super.onDataChange(data)
                                                        item.state = 2
                                                        userAdapter.notifyItemChanged(p)
                                                    }
                                                })
                                            }
                                            2 -> {
                                                viewModel.auditSettleOut(ReqOrgManageRoomsSettleOutAudit(item.recId, 2)).observe(viewLifecycleOwner, object:IStateObserver<Any>() {
                                                    override fun onDataChange(data: Any?) {
                                                        super.onDataChange(data)
                                                        item.state = 2
                                                        userAdapter.notifyItemChanged(p)
                                                    }
                                                })
                                            }
                                        }

                                    }

                                    override fun onCancel() {
                                    }
                                })

                            }
                            R.id.tv_agree -> {
                                PermissionDialogHelper.showCommonCenterDialog("是否同意该申请", "", "确定", "取消", object:PermissionDialogCallback {
                                    override fun onConfirm() {
                                        // Mirrors the refuse path: applyType 1 or 2 chooses
                                        // settle-in or settle-out, but the request carries 1 and a
                                        // result sets state 3 instead of 2.
                                        when(ctx.applyType) {
                                            1 -> {
                                                viewModel.auditSettleIn(ReqOrgManageRoomsSettleInAudit(item.recId, 1)).observe(viewLifecycleOwner, object:IStateObserver<Any>() {
                                                    override fun onDataChange(data: Any?) {
                                                        super.onDataChange(data)
                                                        item.state = 3
                                                        userAdapter.notifyItemChanged(p)
                                                    }
                                                })
                                            }
                                            2 -> {
                                                viewModel.auditSettleOut(ReqOrgManageRoomsSettleOutAudit(item.recId, 1)).observe(viewLifecycleOwner, object:IStateObserver<Any>() {
                                                    override fun onDataChange(data: Any?) {
                                                        super.onDataChange(data)
                                                        item.state = 3
                                                        userAdapter.notifyItemChanged(p)
                                                    }
                                                })
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })

                            }
                        }
                    }
                }
            }
            roomAdapter.run {
                setOnItemClickListener { adapter, view, position ->
                    val item = roomAdapter.getItem(position)
                }
                // Room rows follow the same confirm-then-audit flow, but they use the room audit
                // requests and applyStatus, and a result also updates the host tab count.
                setOnItemChildClickListener { adapter, view, p ->
                    val item = roomAdapter.getItem(p)
                    if (item != null) {
                        when(view.id) {
                            R.id.tv_refuse -> {
                                PermissionDialogHelper.showCommonCenterDialog("是否拒绝该申请", "", "确定", "取消", object:PermissionDialogCallback {
                                    override fun onConfirm() {
                                        when(ctx.applyType) {
                                            1 -> {
                                                // Refusal sends 2, and a result sets applyStatus 2;
                                                // settle-in results update tab 0.
                                                viewModel.auditRoomSettleIn(ReqRoomsSettleInAudit(item.recId, 2)).observe(viewLifecycleOwner, object:IStateObserver<Any>() {
                                                    override fun onDataChange(data: Any?) {
                                                        super.onDataChange(data)
                                                        item.applyStatus = 2
                                                        roomAdapter.notifyItemChanged(p)
                                                        // The row's roomId picks which held total to show.
                                                        // For example, a settleList with applyingTotal 5
                                                        // puts 4 on tab 0 after this refusal; a row with an
                                                        // empty roomId reads roomApplies instead.
                                                        if(item.roomId.isNotEmpty()) {
                                                            settleList?.let { owner -> (ctx.activity as GuildApplyActivity).updateTabTitle(0, owner.applyingTotal - 1 )  }
                                                        } else {
                                                            roomApplies?.let { owner -> (ctx.activity as GuildApplyActivity).updateTabTitle(0, owner.applyingTotal - 1 )  }
                                                        }
                                                    }
                                                })
                                            }
                                            2 -> {
                                                // The settle-out refusal does the same, but the
                                                // count goes to tab 1, matching applyType 2 minus
                                                // one.
                                                viewModel.auditRoomSettleOut(ReqRoomsSettleOutAudit(item.recId, 2)).observe(viewLifecycleOwner, object:IStateObserver<Any>() {
                                                    override fun onDataChange(data: Any?) {
                                                        super.onDataChange(data)
                                                        item.applyStatus = 2
                                                        roomAdapter.notifyItemChanged(p)
                                                        if(item.roomId.isNotEmpty()) {
                                                            settleList?.let { owner -> (ctx.activity as GuildApplyActivity).updateTabTitle(1, owner.applyingTotal - 1 )  }
                                                        } else {
                                                            roomApplies?.let { owner -> (ctx.activity as GuildApplyActivity).updateTabTitle(1, owner.applyingTotal - 1 )  }
                                                        }
                                                    }
                                                })
                                            }
                                        }

                                    }
                                    override fun onCancel() {
                                    }
                                })

                            }
                            R.id.tv_agree -> {
                                PermissionDialogHelper.showCommonCenterDialog("是否同意该申请", "", "确定", "取消", object:PermissionDialogCallback {
                                    // Agreeing mirrors refusing: the request carries 1 and a
                                    // result sets applyStatus 3. The tab update is the same as for
                                    // refusal, with tab 0 for settle-in and tab 1 for settle-out.
                                    override fun onConfirm() {
                                        when(ctx.applyType) {
                                            1 -> {
                                                viewModel.auditRoomSettleIn(ReqRoomsSettleInAudit(item.recId, 1)).observe(viewLifecycleOwner, object:IStateObserver<Any>() {
                                                    override fun onDataChange(data: Any?) {
                                                        super.onDataChange(data)
                                                        item.applyStatus = 3
                                                        roomAdapter.notifyItemChanged(p)
                                                        if(item.roomId.isNotEmpty()) {
                                                            settleList?.let { owner -> (ctx.activity as GuildApplyActivity).updateTabTitle(0, owner.applyingTotal - 1 )  }
                                                        } else {
                                                            roomApplies?.let { owner -> (ctx.activity as GuildApplyActivity).updateTabTitle(0, owner.applyingTotal - 1 )  }
                                                        }
                                                    }
                                                })
                                            }
                                            2 -> {
                                                viewModel.auditRoomSettleOut(ReqRoomsSettleOutAudit(item.recId, 1)).observe(viewLifecycleOwner, object:IStateObserver<Any>() {
                                                    override fun onDataChange(data: Any?) {
                                                        super.onDataChange(data)
                                                        item.applyStatus = 3
                                                        roomAdapter.notifyItemChanged(p)
                                                        if(item.roomId.isNotEmpty()) {
                                                            settleList?.let { owner -> (ctx.activity as GuildApplyActivity).updateTabTitle(1, owner.applyingTotal - 1 )  }
                                                        } else {
                                                            roomApplies?.let { owner -> (ctx.activity as GuildApplyActivity).updateTabTitle(1, owner.applyingTotal - 1 )  }
                                                        }
                                                    }
                                                })
                                            }
                                        }
                                    }

                                    override fun onCancel() {
                                    }
                                })

                            }
                        }
                    }
                }
            }
            it.refreshLayout.run {
                // Load-more does not fire while the rows are too few to fill the view, and it
                // fires by itself when the user scrolls to the end.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableAutoLoadMore(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                        // Refresh starts again from page 1. Load-more calls reload without
                        // changing the page, because the observers already moved it forward after
                        // the last full page.
                        setPage(1)
                        reload()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
                        reload()
                    }
                })
            }
        }

        // Receives the user list requested by reload when roomId is non-empty; getPage tells
        // whether this response is the first page or a later one.
        viewModel.managerRoomSettle.observe(viewLifecycleOwner, object : IStateObserver<OrgManagerRoomSettleList>() {
            // A failed first page shows the error view; any failure leaves the page number unchanged,
            // so the next request asks for the same page again.
            override fun onError(e: Throwable?) {
                super.onError(e)
                binding?.let {
                    it.refreshLayout?.finishRefresh()
                    it.refreshLayout?.finishLoadMore(false)
                }
                if (getPage() == 1) showError()
            }
            override fun onDataChange(data: OrgManagerRoomSettleList?) {
                super.onDataChange(data)
                // A null body leaves the tab title as it is; otherwise type 1 writes tab 0 and
                // type 2 writes tab 1.
                data?.let {
                    (activity as GuildApplyActivity).updateTabTitle(applyType - 1, it.applyingTotal )
                }
                // Page 1 replaces the whole list and chooses the empty or content view; every
                // other page appends.
                when (getPage()) {
                    1 -> {
                        data?.list.orEmpty().let {
                            userAdapter.setList(it)
                            if(it.size == 0) {
                                showEmpty()
                            } else {
                                showContent()
                            }

                            // A short page ends paging. Example: with a page size of 20, a 20-row
                            // page 1 finishes load-more and sets the page to 2, so the next
                            // load-more asks for page 2; if that page returns 7 rows, the footer
                            // shows no more data and the page stays 2.
                            if (it.size < getPageSize()) {
                                binding?.let { binding ->
                                    binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                                }
                            }else{
                                binding?.let { binding ->
                                    binding.refreshLayout?.finishLoadMore()
                                }
                                setPage(getPage() + 1)
                            }
                            // Runs for every page-1 result, whether it came from pull-to-refresh
                            // or from the first load, so the refresh indicator always stops.
                            binding?.let { binding ->
                                binding.refreshLayout?.finishRefresh()
                            }
                        }
                    }
                    else -> {
                        // Later pages, like page 1, take a null body as an empty page.
                        val list = data?.list.orEmpty()
                        // Appends to the rows already shown; the length test below then ends
                        // paging or moves the page forward.
                        userAdapter.addData(list)
                        if (list.size < getPageSize()) {
                            binding?.let { binding ->
                                binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                        }else{
                            binding?.let { binding ->
                                binding.refreshLayout?.finishLoadMore()
                            }
                            setPage(getPage() + 1)
                        }
                    }
                }
            }
        })

        // Receives the room list requested by reload when roomId is empty, with the same paging
        // and tab-title rules as the user list observer.
        viewModel.orgRoomApplies.observe(viewLifecycleOwner, object : IStateObserver<OrgRoomApplies>() {
            // Stops both indicators, marks load-more as failed and leaves the page unchanged; only
            // a failed first page replaces the list with the error view.
            override fun onError(e: Throwable?) {
                super.onError(e)
                binding?.let {
                    it.refreshLayout?.finishRefresh()
                    it.refreshLayout?.finishLoadMore(false)
                }
                if (getPage() == 1) showError()
            }
            override fun onDataChange(data: OrgRoomApplies?) {
                super.onDataChange(data)
                data?.let {
                    (activity as GuildApplyActivity).updateTabTitle(applyType - 1, it.applyingTotal )
                }
                when (getPage()) {
                    1 -> {
                        data?.list.orEmpty().let {
                            // setList drops the old rows, so a refresh does not keep stale entries
                            // from earlier pages.
                            roomAdapter.setList(it)
                            if(it.size == 0) {
                                showEmpty()
                            } else {
                                showContent()
                            }
                            if (it.size < getPageSize()) {
                                binding?.let { binding ->
                                    binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                                }
                            }else{
                                binding?.let { binding ->
                                    binding.refreshLayout?.finishLoadMore()
                                }
                                setPage(getPage() + 1)
                            }
                            binding?.let { binding ->
                                binding.refreshLayout?.finishRefresh()
                            }
                        }
                    }
                    else -> {
                        val list = data?.list.orEmpty()
                        // Appended rows keep their order after the existing ones; an empty page
                        // adds nothing and ends paging.
                        roomAdapter.addData(list)
                        if (list.size < getPageSize()) {
                            binding?.let { binding ->
                                binding.refreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                        }else{
                            binding?.let { binding ->
                                binding.refreshLayout?.finishLoadMore()
                            }
                            setPage(getPage() + 1)
                        }
                    }
                }
            }
        })
        // The initial load shows the loading view, resets to page 1 and sends the request; both
        // observers are registered above before this first call.
        showLoading()
        setPage(1)
        reload()
    }

    /**
     * Public restart of the list, doing the same steps as the end of initData: loading view, page
     * 1, reload.
     */
    fun lazyLoad() {
        showLoading()
        setPage(1)
        reload()
    }

    /**
     * Sends the request for the current page and returns nothing. The result arrives through the
     * matching observer in initData. roomId chooses the manager settle list, which carries roomId
     * and applyType as submitType, or the own applications list, which carries applyType as
     * applyEvt.
     */
    override fun reload() {
        if(roomId.isNotEmpty()) {
            val req = ReqOrgManageRoomsSettleList(getPage(), getPageSize())
            req.roomId = roomId
            req.submitType = applyType
            viewModel.refreshManagerRoomSettle(req)
        } else {
            val req = ReqMineRoomsAppliesList(getPage(), getPageSize())
            req.applyEvt = applyType
            viewModel.refreshRoomApplies(req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            applyType = getInt("type")
            roomId = getString("roomId", "")
        }


    }

    companion object

}
