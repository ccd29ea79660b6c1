/*
 * Shows a paged list of guilds with pull-to-refresh and load-more, and lets the user apply to join
 * one for the room named by roomId. The page number and page size come from the base class and are
 * shared by fetchOrgList and the orgList observer. fetchOrgList asks OrgViewModel for a page, and
 * the response arrives through the orgList observer: page 1 replaces the list and later pages are
 * appended. The page counter moves forward only when a full page comes back. A confirmed tap on a
 * row's join button sends an apply request and closes the screen once it succeeds.
 */
package com.caltatia.modulemyguild

import app.guild.adapter.ApplyGuildAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.guild.OrgList
import com.caltatia.businessbase.network.bean.guild.ReqOrg
import com.caltatia.businessbase.network.bean.guild.ReqSettleInApply
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PermissionDialogHelper
import com.caltatia.businessbase.utils.ToastUtils
import guild.binding.JoinGuildBinding
import kotlin.jvm.JvmField
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.OrgViewModel

@Route(path = "/guild/JoinGuildActivity")
class JoinGuildActivity : BaseVmActivity<JoinGuildBinding>() {
    /**
     * Set by ARouter injection from the "roomId" extra. It stays an empty string if no extra was
     * passed.
     */
    @JvmField
    @Autowired
    var roomId = ""
    val adapter by lazy { ApplyGuildAdapter() }
    override fun onStatusBarChanged(height: Int) {
        super.onStatusBarChanged(height)
    }
    private val viewModel: OrgViewModel by viewModel()
    override fun initData() {
        // This must run first, because the join request later reads roomId.
        ARouter.getInstance().inject(this)
        getTitleBar()?.apply {
            setTitleBarVisible(true)
            setTitle("公会")
            setLightStyle()
        }
        getBinding()?.let { binding ->
            binding.refreshLayout.apply {
                // Load-more only triggers when the list fills the screen, and then it starts on
                // its own at the bottom.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableAutoLoadMore(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Resetting to page 1 makes the observer treat the reply as a first page
                        // and replace the list.
                        setPage(1)
                        fetchOrgList()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // This requests the current page, which the observer has already moved
                        // past the last full page.
                        fetchOrgList()
                    }
                })
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@JoinGuildActivity)
                adapter = this@JoinGuildActivity.adapter
            }

            adapter.setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = this@JoinGuildActivity.adapter.getItem(position)
                    when (view.id) {
                        R.id.tv_join -> {
                            PermissionDialogHelper.showCommonCenterDialog("是否加入此公会", "", "确定", "取消", object : PermissionDialogHelper.PermissionDialogCallback {
                                override fun onConfirm() {
                                    // An item with no orgId is sent as "0". The success toast and
                                    // finish happen only in onDataChange.
                                    viewModel.applySettleIn(ReqSettleInApply(roomId, item?.orgId ?: "0")).observe(this@JoinGuildActivity, object : IStateObserver<Any>() {
                                        override fun onDataChange(data: Any?) {
                                            super.onDataChange(data)
                                            ToastUtils.showText("申请成功，请等待审核")
                                            finish()
                                        }
                                    })
                                }

                                override fun onCancel() {}
                            })
                        }
                    }
                }
            })
        }

        // getPage() is read when the reply arrives, so the page value at that moment decides
        // between replace and append.
        viewModel.orgList.observe(this, object : IStateObserver<OrgList>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                getBinding()?.refreshLayout?.finishRefresh()
                // A failed first page shows the error state. A failed later page marks load-more
                // as failed and leaves the loaded rows in place.
                if (getPage() == 1) {
                    showError()
                } else {
                    getBinding()?.refreshLayout?.finishLoadMore(false)
                }
            }
            override fun onDataChange(data: OrgList?) {
                super.onDataChange(data)
                if (getBinding() == null) return
                if (getPage() == 1) {
                    data?.list?.let { array ->
                        adapter.setList(array)
                        if (array.size == 0) {
                            showEmpty()
                        } else {
                            showContent()
                        }
                        // Example: with pageSize 20, a full page of 20 rows moves the page up by
                        // one for the next load-more. A page of 7 rows ends paging and leaves the
                        // page unchanged.
                        if (array.size < this@JoinGuildActivity.pageSize) {
                            getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            getBinding()?.refreshLayout?.finishLoadMore()
                            setPage(getPage() + 1)
                        }
                        getBinding()?.refreshLayout?.finishRefresh()
                    }
                } else {
                    // A null list counts as empty, so it ends paging with no more data.
                    val list = data?.list.orEmpty()
                    adapter.addData(list)
                    if (list.size < this@JoinGuildActivity.pageSize) {
                        getBinding()?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        getBinding()?.refreshLayout?.finishLoadMore()
                        setPage(getPage() + 1)
                    }
                }

            }
        })
        // The loading state shows until the first reply calls showContent, showEmpty or showError.
        showLoading()
        fetchOrgList()
    }

    // Requests the page given by the current page number and page size
    private fun fetchOrgList() {
        viewModel.refreshOrgList(ReqOrg().apply {
            pageNo = getPage()
            pageSize = this@JoinGuildActivity.pageSize
        })
    }

    companion object {
    }
}
