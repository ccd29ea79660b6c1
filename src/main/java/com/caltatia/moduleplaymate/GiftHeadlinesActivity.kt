/*
 * Shows a paged list of gift headlines. Pull-to-refresh, the adapter's own refresh callback and
 * load-more all go through loadGiftHeadlines, which observes the view model's result for the
 * current pageIndex. The first page replaces the list and chooses the empty or content state,
 * while later pages are appended. pageIndex moves forward only after a full page arrives, and a
 * short page stops load-more. onDestroy cancels the adapter's timer before the activity is torn
 * down.
 */
package com.caltatia.moduleplaymate

import androidx.recyclerview.widget.LinearLayoutManager
import binding.ActivityGiftHeadlinesBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.giftHeadLine.GiftHeadLineResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.moduleplaymate.adapter.GiftHeadLineAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.UserViewModel

@Route(path = "/lordanor/GiftHeadlinesActivity")
class GiftHeadlinesActivity : BaseVmActivity<ActivityGiftHeadlinesBinding>() {

    private val viewModel by viewModel<UserViewModel>()
    private var adapter: GiftHeadLineAdapter? = null


    override fun initData() {
        applyStatusBar(true)
        ImmersionBar.setTitleBar(this, binding?.titleBar)
        binding?.let { binding ->
            // 返回
            binding.backButton.setOnClickListener {
                finish()
            }
            // The adapter can ask for a reload on its own, and this restarts from page 1 the same
            // way pull-to-refresh does.
            adapter = GiftHeadLineAdapter(object : GiftHeadLineAdapter.OnRefreshListener {
                override fun onRefresh() {
                    pageIndex = 1
                    loadGiftHeadlines()
                }
            })
            binding.recyclerView.let {
                it.layoutManager = LinearLayoutManager(this)
                it.adapter = adapter
            }
            adapter?.run {
                setEmptyView(R.layout.base_layout_empty)
                // The adapter's built-in empty view stays off, so the empty state comes only from
                // showEmpty when page 1 returns no items.
                isUseEmpty = false
            }
            // Load-more does not fire when the list is too short to fill the screen, so a short
            // first page cannot trigger a second request by itself.
            binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 1
                    loadGiftHeadlines()
                }

                // pageIndex is not changed here, because onDataChange already advanced it after
                // the last full page.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadGiftHeadlines()
                }
            })
        }
        // The loading state covers the first request until onDataChange or onError replaces it
        // with content, empty or error.
        showLoading()
        loadGiftHeadlines()
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so the adapter's timer stops with the
        // screen.
        adapter?.cancelTimer()
        super.onDestroy()
    }

    private fun loadGiftHeadlines() {
        // Each call registers a new observer, tied to this activity's lifecycle, on the result for
        // the current page number sent as a string.
        viewModel.loadGiftHeadLines(pageIndex.toString(), pageSize).observe(
            this,
            object : IStateObserver<List<GiftHeadLineResponse>>() {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Both indicators are finished because the failed request may have come from
                    // either a refresh or a load-more.
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    showError()
                }

                override fun onDataChange(data: List<GiftHeadLineResponse>?) {
                    super.onDataChange(data)
                    if (pageIndex == 1) {
                        if (data != null) {
                            adapter?.setList(data)
                            if (data.isEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                            }
                            // With pageSize 20, a page of 12 items ends load-more and leaves
                            // pageIndex at 1, while a page of 20 moves pageIndex to 2 for the next
                            // load-more.
                            if (data.size < pageSize) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.refreshLayout?.finishLoadMore()
                                pageIndex = pageIndex + 1
                            }
                            binding?.refreshLayout?.finishRefresh()
                        }
                    } else {
                        // Pages after the first are added to the end of the existing list instead
                        // of replacing it.
                        data?.let { adapter?.addData(it) }
                        if (data != null) {
                            if (data.size < pageSize) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.refreshLayout?.finishLoadMore()
                                pageIndex = pageIndex + 1
                            }
                        }
                    }
                }
            })
    }
}
