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
import o00O0OO.OooOO0_2
import o00O0OOo.OooOOO_2
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/MyIntegralRecordActivity")
class MyIntegralRecordActivity : BaseVmActivity<ActivityMyIntegralRecordBinding>() {
    private val viewModel by viewModel<UserViewModel>()
    private val adapter: IntegralDetailAdapter by lazy {
        IntegralDetailAdapter()
    }

    override fun loadData() {
        super.loadData()
        loadRecords()
    }

    override fun initData() {
        getTitleBar()?.setTitle("积分清单")

        getBinding()?.apply {
            refreshLayout.OooOoo(object : OooOOO_2 {
                override fun OooO00o(refreshLayout: OooOO0_2) {
                    onRefresh()
                }

                override fun OooO0O0(refreshLayout: OooOO0_2) {
                    onLoadMore()
                }
            })

            recyclerView.apply {
                adapter = this@MyIntegralRecordActivity.adapter
                layoutManager = LinearLayoutManager(this@MyIntegralRecordActivity)
            }
        }

        loadRecords()

        showLoadingView()
    }

    private fun loadRecords() {
        viewModel.loadWalletRecords(WalletRecordRequest().apply {
            // Asks for 20 records per page at the current page number. Refresh sets it to 1, and
            // each non-empty success advances it.
            pageNo = getCurrentPage()
            pageSize = 20
            tradeType = 2
        }).observe(this, object : IStateObserver<List<WalletRecordResponse>>() {
            override fun onDataChange(data: List<WalletRecordResponse>?) {
                super.onDataChange(data)

                val list = data ?: arrayListOf()
                // An empty first page shows the empty view. An empty later page only ends the
                // load-more state, and the page is not advanced, so the next load-more asks for
                // the same page again.
                if (list.isEmpty()) {
                    if (getCurrentPage() == 1) {
                        showEmptyView()
                    } else {
                        getBinding()?.apply {
                            refreshLayout?.OooO()
                        }
                    }
                    return
                }

                // Page 1 and later pages use different adapter and refresh-layout calls, so a
                // refresh is never handled like an append.
                if (getCurrentPage() == 1) {
                    adapter.OooooO0(convertToDetailEntities(list))
                    getBinding()?.run {
                        refreshLayout?.OooOOO()
                    }
                } else {
                    adapter.OooOO0o(convertToDetailEntities(list))
                    getBinding()?.run {
                        refreshLayout?.OooO()
                    }
                }

                showContentView()

                // Advanced only after a non-empty result. An error or an empty page leaves it as
                // it was, so a retry fetches the same page.
                setCurrentPage(getCurrentPage() + 1)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)

                getBinding()?.apply {
                    // Called on error whatever the current page is, and the error view replaces
                    // the list.
                    refreshLayout?.OooOOO()
                }

                showErrorView()
            }

        })
    }

    // each day becomes a header row followed by its record rows
    private fun convertToDetailEntities(list: List<WalletRecordResponse>): MutableList<WalletDetailEntity> {
        // For example, two days with 3 and 1 records give 6 entities: a header (itemType 0)
        // followed by that day's rows (itemType 1), in response order.
        val entities = arrayListOf<WalletDetailEntity>()

        list.forEach { response ->
            val date = response.date
            entities.add(WalletDetailEntity().apply {
                this.date = date
                itemType = 0
            })

            response.recordList.forEach {
                entities.add(WalletDetailEntity().apply {
                    itemType = 1
                    walletRecordItemResponse = it
                })
            }
        }

        return entities
    }

    private fun onRefresh() {
        // The page resets before loading, so the response takes the page-1 branch.
        setCurrentPage(1)
        loadRecords()
    }

    private fun onLoadMore() {
        loadRecords()
    }

}
