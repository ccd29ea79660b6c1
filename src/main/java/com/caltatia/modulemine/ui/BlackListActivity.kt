/*
 * Shows the signed-in user's paged list of users filtered by relationType, and lets them remove a
 * user from it. initData sets up pull-to-refresh, the list, its divider and its click listeners,
 * then loads the first page. loadUserList and its observer share pageIndex: a refresh resets it to
 * 1, and it moves forward only after a full page of 20 arrives. A row's child-view click sends an
 * unblock request. The row is removed locally only when that request succeeds. A row click opens
 * that user's detail page.
 */
package com.caltatia.modulemine.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.BlockRelationRequest
import com.caltatia.businessbase.network.bean.mine.UserRelationListResponse
import com.caltatia.businessbase.network.bean.mine.UserRelationRequest
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.widget.ListDividerDecoration
import com.caltatia.modulemine.R
import mine.adapter.BlackListAdapter
import mine.databinding.ActivityBlackListBinding
import app.viewmodel.UserViewModel
import app.router.MineRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 黑名单管理页
 * 功能：查看已屏蔽的用户列表，支持移除屏蔽
 */
@Route(path = "/mine/BlackListActivity")
class BlackListActivity : BaseVmActivity<ActivityBlackListBinding>() {

    /**
     * Serves both the list query and the block/unblock request, and is supplied by Koin.
     */
    private val viewModel: UserViewModel by viewModel()
    val adapter by lazy { BlackListAdapter() }
    /**
     * Sent as the relation filter on every list request.
     */
    private val relationType = 6

    override fun initData() {
        titleBarLayout?.setTitle("黑名单管理")

        mBinding?.let { binding ->
            // 配置刷新布局
            binding.srlRefresh.apply {
                // Keeps a first page shorter than the screen from triggering onLoadMore on its
                // own.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableAutoLoadMore(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Resetting before the request makes onDataChange take the page-1 branch,
                        // which replaces the list instead of appending to it.
                        pageIndex = 1
                        loadUserList()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // No increment here, because onDataChange already advanced pageIndex after
                        // the last full page.
                        loadUserList()
                    }
                })
            }

            // 配置 RecyclerView
            binding.rvBlackList.apply {
                layoutManager = LinearLayoutManager(this@BlackListActivity)
                addItemDecoration(
                    ListDividerDecoration(
                        this@BlackListActivity,
                        R.drawable.shape_item_line_f8f8f8
                    )
                )
                adapter = this@BlackListActivity.adapter
            }

            // 配置适配器
            adapter.apply {
                // 设置空布局
                setEmptyView(R.layout.base_layout_empty)
                // Keeps the empty layout hidden until a response confirms there is nothing to
                // show, so it cannot appear before the first page loads.
                isUseEmpty = false
                // 设置条目点击监听
                setOnItemClickListener(UserItemClickListener())
                // 设置移除屏蔽按钮点击监听
                setOnItemChildClickListener { adapter, view, position ->
                    if (!ClickThrottle.isRapidClickDefault()) {
                        // A position with no item ends the click silently.
                        val item =
                            adapter.getItem(position) as UserRelationResponse? ?: return@setOnItemChildClickListener
                        val unblockRequest = BlockRelationRequest()
                        unblockRequest.targetUid = item.uid
                        unblockRequest.operation = 2 // 2=取消屏蔽
                        // The row stays in the list until applyBlockRelation sees the request
                        // succeed.
                        this@BlackListActivity.applyBlockRelation(unblockRequest)
                    }
                }
            }
        }

        // 加载数据
        loadUserList()
    }

    /**
     * 加载用户列表
     */
    private fun loadUserList() {
        val request = UserRelationRequest()
        request.pageNo = pageIndex
        // Must match the 20 in onDataChange's size check, which decides whether more pages exist.
        request.pageSize = 20
        request.relation = relationType
        request.targetUid = AppPrefs.getUserId()
        request.sort = 2

        viewModel.loadUserRelation(request).observe(this, object : IStateObserver<UserRelationListResponse>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                mBinding?.srlRefresh?.finishRefresh()
                // Marks the load-more as failed without touching pageIndex, so a retry asks for
                // the same page again.
                mBinding?.srlRefresh?.finishLoadMore(false)
            }

            override fun onDataChange(data: UserRelationListResponse?) {
                super.onDataChange(data)
                // Null data counts as an empty page: on page 1 it shows the empty layout, and on
                // later pages it ends paging.
                val list = data?.userList ?: mutableListOf()

                // The first page takes a different adapter call than later pages, and only an
                // empty first page calls isUseEmpty = true.
                if (pageIndex == 1) {
                    mBinding?.srlRefresh?.finishRefresh()
                    mBinding?.srlRefresh?.setNoMoreData(false)
                    adapter.setList(list)
                    if (list.isEmpty()) adapter.isUseEmpty = true
                } else {
                    adapter.addData(list)
                }

                // 判断是否还有更多数据
                if (list.size < 20) {
                    mBinding?.srlRefresh?.finishLoadMoreWithNoMoreData()
                } else {
                    pageIndex++
                    mBinding?.srlRefresh?.finishLoadMore(true)
                }
            }
        })
    }

    /**
     * 执行屏蔽/取消屏蔽操作（使用 Koin 注入 ViewModel）
     */
    private fun applyBlockRelation(request: BlockRelationRequest) {
        viewModel.blockRelation(request).observe(this, object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                try {
                    // Matches by uid rather than by the clicked position, because a refresh or
                    // load-more may have changed the positions while the request was pending.
                    val index = adapter.data.indexOfFirst { it.uid == request.targetUid }
                    if (index >= 0) adapter.removeAt(index)
                    // Removing the last remaining row switches the empty layout on.
                    if (adapter.data.isEmpty()) adapter.isUseEmpty = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 用户卡片点击
     */
    class UserItemClickListener : OnItemClickListener {
        /**
         * The throttle check comes first, so a rapid repeat tap is dropped before the item is read
         * or navigation starts.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            if (ClickThrottle.isRapidClickDefault()) return

            val item = adapter.getItem(position) as UserRelationResponse? ?: return
            // Passes only the uid of the tapped row to the detail screen.
            MineRouter.toUserDetailActivity(item.uid)
        }
    }

    fun onSystemDataChanged(changeCause: Int) {
        AppPrefs.getSystemData()
    }
}
