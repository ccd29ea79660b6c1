/*
 * Shows a paged list of records from loadWalletRecords with tradeType 2 and twenty records per
 * page, with pull-to-refresh and load-more. Paging uses the base class's getPage/setPage counter.
 * Refresh resets it to 1, load-more requests the current value, and only a non-empty response
 * advances it. A page-1 result replaces the adapter's rows, while later pages append to them. Each
 * response is flattened into a date header row and its detail rows. Empty or failed first pages
 * switch the screen to the empty or error view.
 */
package com.caltatia.modulemine.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.UserViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.mine.WalletDetailEntity
import com.caltatia.businessbase.network.bean.mine.WalletRecordRequest
import com.caltatia.businessbase.network.bean.mine.WalletRecordResponse
import com.caltatia.businessbase.network.net.IStateObserver
import mine.adapter.IntegralDetailAdapter
import mine.databinding.ActivityMyIntegralRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/MyIntegralRecordActivity")
class MyIntegralRecordActivity : BaseVmActivity<ActivityMyIntegralRecordBinding>() {
    private val viewModel by viewModel<UserViewModel>()
    private val adapter: IntegralDetailAdapter by lazy {
        IntegralDetailAdapter()
    }

    /**
     * Requests the current page without resetting the counter, so it acts like load-more rather
     * than a refresh.
     */
    fun loadData() {
        loadRecords()
    }

    override fun initData() {
        getTitleBar()?.setTitle("积分清单")

        getBinding()?.apply {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    onRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    onLoadMore()
                }
            })

            recyclerView.apply {
                adapter = this@MyIntegralRecordActivity.adapter
                layoutManager = LinearLayoutManager(this@MyIntegralRecordActivity)
            }
        }

        // The request is only started here, and the loading view stays up until the observer
        // switches to content, empty or error.
        loadRecords()

        showLoading()
    }

    private fun loadRecords() {
        viewModel.loadWalletRecords(WalletRecordRequest().apply {
            pageNo = getPage()
            pageSize = 20
            tradeType = 2
        }).observe(this, object : IStateObserver<List<WalletRecordResponse>>() {
            override fun onDataChange(data: List<WalletRecordResponse>?) {
                super.onDataChange(data)

                // A null result is treated the same as an empty one.
                val list = data ?: arrayListOf()
                if (list.isEmpty()) {
                    // An empty later page only stops the load-more spinner. Because the page
                    // counter is not advanced, the next load-more asks for the same page again.
                    if (getPage() == 1) {
                        getBinding()?.refreshLayout?.finishRefresh()
                        showEmpty()
                    } else {
                        getBinding()?.apply {
                            refreshLayout?.finishLoadMore()
                        }
                    }
                    return
                }

                if (getPage() == 1) {
                    adapter.setList(convertToDetailEntities(list))
                    getBinding()?.run {
                        refreshLayout?.finishRefresh()
                    }
                } else {
                    adapter.addData(convertToDetailEntities(list))
                    getBinding()?.run {
                        refreshLayout?.finishLoadMore()
                    }
                }

                showContent()

                // For example, after page 1 loads, the counter becomes 2, so the next load-more
                // requests page 2.
                setPage(getPage() + 1)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)

                getBinding()?.apply {
                    // Called on error whatever the current page is. Only a first-page error
                    // replaces the list with the error view.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                // An error leaves the page counter unchanged, so a retry asks for the same page.
                if (getPage() == 1) showError()
            }

        })
    }

    // each day becomes a header row followed by its record rows
    private fun convertToDetailEntities(list: List<WalletRecordResponse>): MutableList<WalletDetailEntity> {
        // For example, two responses holding 3 records and 1 record give 2 headers plus 4 details,
        // or 6 entities in the order received.
        val entities = arrayListOf<WalletDetailEntity>()

        list.forEach { response ->
            val date = response.date
            entities.add(WalletDetailEntity().apply {
                this.date = date
                setItemType(WalletDetailEntity.TYPE_DATE)
            })

            response.recordList.forEach {
                entities.add(WalletDetailEntity().apply {
                    setItemType(WalletDetailEntity.TYPE_DETAIL)
                    walletRecordItemResponse = it
                })
            }
        }

        return entities
    }

    private fun onRefresh() {
        // Resetting to 1 makes the response replace the list through setList instead of appending
        // to it.
        setPage(1)
        loadRecords()
    }

    private fun onLoadMore() {
        loadRecords()
    }

}
