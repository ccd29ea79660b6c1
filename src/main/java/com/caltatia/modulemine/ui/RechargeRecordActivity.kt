/*
 * Shows a paged list of wallet records requested with trade type 1, turning each response into a
 * date header row followed by its detail rows for the RecyclerView adapter. A page counter kept by
 * the base activity decides both what is requested and how the reply is handled. On page 1 the
 * list is replaced and the refresh indicator stops. Later pages are appended and the load-more
 * indicator stops. The counter moves forward only after a non-empty page, and pull-to-refresh
 * resets it to 1 before fetching.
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
import mine.adapter.RechargeDetailAdapter
import mine.databinding.ActivityMyIntegralRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/RechargeRecordActivity")
class RechargeRecordActivity : BaseVmActivity<ActivityMyIntegralRecordBinding>() {

    /**
     * One lazy instance is attached in initData and then filled by setList and addData, so every
     * page lands in the same adapter.
     */
    private val adapter by lazy { RechargeDetailAdapter() }

    private val viewModel by viewModel<UserViewModel>()

    /**
     * 获取充值记录
     */
    private fun fetchRecords() {
        //获取充值记录
        viewModel.loadWalletRecords(
            WalletRecordRequest().apply {
                pageNo = getPage()
                // The number of rows returned is never compared with 20, so the end of the data is
                // only noticed when a page comes back empty.
                pageSize = 20
                tradeType = 1
            }
        ).observe(this, object : IStateObserver<List<WalletRecordResponse>>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                // The page counter is not changed on failure, so the next load-more or reload asks
                // for the same page again.
                if (getPage() == 1) {
                    binding?.refreshLayout?.finishRefresh()
                    showError()
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }
            }

            override fun onDataChange(walletRecordResponses: List<WalletRecordResponse>?) {
                super.onDataChange(walletRecordResponses)
                // A null payload is handled like an empty list and takes the empty branch below.
                val responses = walletRecordResponses ?: arrayListOf()
                if (responses.isEmpty()) {
                    if (getPage() == 1) {
                        binding?.refreshLayout?.finishRefresh()
                        showEmpty()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                    // Returning here skips setPage, so after an empty later page any further
                    // load-more asks for that same page number again.
                    return
                }
                if (getPage() == 1) {
                    //刷新首页数据
                    adapter.setList(buildDetailEntities(responses))
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    //追加数据
                    adapter.addData(buildDetailEntities(responses))
                    binding?.refreshLayout?.finishLoadMore()
                }
                showContent()
                // For example, after pages 1 and 2 have loaded, getPage() returns 3 for the next
                // load-more.
                setPage(getPage() + 1)
            }
        })
    }

    /**
     * 刷新首页数据
     */
    private fun refreshRecords() {
        // The reset must come before the fetch so that the callback sees page 1 and replaces the
        // list instead of appending to it.
        setPage(1)
        fetchRecords()
    }

    /**
     * 构建充值记录
     */
    private fun buildDetailEntities(walletRecordResponseList: List<WalletRecordResponse>): MutableList<WalletDetailEntity> {
        // For example, two responses holding 3 and 0 records give 5 rows: a date, 3 details, then
        // a date with no details under it.
        val walletDetailEntities = ArrayList<WalletDetailEntity>()
        walletRecordResponseList.forEach {
            //添加日期
            val date = it.getDate()
            val walletDetailEntityDate = WalletDetailEntity()
            walletDetailEntityDate.date = date
            walletDetailEntityDate.setItemType(WalletDetailEntity.TYPE_DATE)
            walletDetailEntities.add(walletDetailEntityDate)

            it.getRecordList().forEach { itemResponse ->
                val walletDetailEntity = WalletDetailEntity()
                walletDetailEntity.setItemType(WalletDetailEntity.TYPE_DETAIL)
                walletDetailEntity.setWalletRecordItemResponse(itemResponse)
                walletDetailEntities.add(walletDetailEntity)
            }
        }
        return walletDetailEntities
    }

    /**
     * This fetches the current page without resetting it, so a reload after a failed first page
     * asks for page 1 again.
     */
    override fun onReload() {
        super.onReload()
        //重新获取
        fetchRecords()
    }

    /**
     * Both listeners and the adapter are set up before the first fetch, so the first reply already
     * has a list to fill.
     */
    override fun initData() {
        titleBar?.setTitle("收支记录")
        binding?.run {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    //刷新
                    refreshRecords()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    //加载下一页数据
                    fetchRecords()
                }
            })
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@RechargeRecordActivity)
        }
        //获取收支记录信息
        fetchRecords()
        //监听空布局点击事件
        observeLoadState()
    }
}
