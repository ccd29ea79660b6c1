/*
 * Shows a two-column, paged grid of user portraits for one category and opens a user's detail page
 * when a card or its avatar is tapped. initData and reload show a loading state and call
 * requestPage, which builds a request from the category code, gender and the current page number
 * and size. Replies arrive through the miniPortraits observer, which replaces the list on page 1
 * and appends otherwise. The observer advances the page number only after a full page, so
 * pull-to-refresh resets it to 1 first while load-more reuses it.
 */
package com.caltatia.moduleplaymate.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.lordanor.ReqUserListCategory
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.moduleplaymate.R
import com.caltatia.moduleplaymate.adapter.HotLordanorAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import viewer.PlaymateListHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.MineRouter
import app.viewmodel.IndexViewModel
import binding.FragmentPlaymateHotSubBinding
import ui.decoration.AdapterSpacingItemDecoration

@Route(path = "/lordanor/LordanorHotSubFragment")
class LordanorHotSubFragment : BaseFragment<FragmentPlaymateHotSubBinding>() {

    companion object

    /**
     * Nothing in this class changes it, so every request filters by gender 0.
     */
    private var gender = 0
    /**
     * Stays empty when the fragment has no arguments bundle.
     */
    private var functionCode = ""

    val viewModel: IndexViewModel by viewModel()

    private var adapter: HotLordanorAdapter? = null
    private var stateHelper: PlaymateListHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_lordanor_hot_sub
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key falls back to "RECOMMEND_CAT" only when arguments exist but lack
            // "functionCode".
            functionCode = it.getString("functionCode", "RECOMMEND_CAT")
        }
    }

    override fun initViews() {
        binding?.run {
            // Must be created before the adapter, whose constructor takes it and the !! here.
            stateHelper = PlaymateListHelper.create(activity)
            adapter = HotLordanorAdapter(stateHelper!!)
            adapter!!.setEmptyView(R.layout.base_layout_empty)
            // child click: only the avatar opens the user's home page
            adapter!!.setOnItemChildClickListener { _adapter, view, position ->
                if (ClickThrottle.isRapidClickDefault()) {
                    // A tap arriving too soon after the previous one is dropped silently.
                    return@setOnItemChildClickListener
                }
                val bean = _adapter.getItem(position) as UserMiniPortraitVo
                when (view.id) {
                    R.id.iv_avatar -> {
                        // The avatar opens the same detail screen as tapping the whole card.
                        MineRouter.toUserDetailActivity((_adapter.getItem(position) as UserMiniPortraitVo).uid.toString())
                    }
                }
            }
            // item click
            adapter!!.setOnItemClickListener { _adapter, view, position ->
                if (ClickThrottle.isRapidClickDefault()) {
                    return@setOnItemClickListener
                }
                MineRouter.toUserDetailActivity((_adapter.getItem(position) as UserMiniPortraitVo).uid.toString())
            }

            recyclerView.run {
                // Two columns per row; the decoration below uses the same span count with 7dp
                // gaps.
                layoutManager = GridLayoutManager(requireActivity(), 2)
                val dp7 = SizeUtils.dp2px(7f)
                addItemDecoration(AdapterSpacingItemDecoration(2, dp7, false))
                adapter = this@LordanorHotSubFragment.adapter
            }

            // Load-more cannot trigger while the rows do not fill the visible area.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // refresh: restart from the first page
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 makes the observer replace the list instead of
                    // appending.
                    setPageNum(1)
                    requestPage()
                }

                // load more: request the next page
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // No page change here; the observer already moved to the next page after the
                    // last full page.
                    requestPage()
                }
            })

            viewModel.miniPortraits.observe(viewLifecycleOwner, object :
                IStateObserver<List<UserMiniPortraitVo>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // A failed first page replaces the screen with the error state, while a failed
                    // later page only ends load-more and keeps the rows already shown.
                    if (getPageNum() == 1) {
                        showError()
                    } else {
                        binding?.refreshLayout?.finishLoadMore(false)
                    }
                    // Called on every error so a pull-to-refresh spinner always stops.
                    binding?.refreshLayout?.finishRefresh()
                }

                override fun onDataChange(data: List<UserMiniPortraitVo>?) {
                    super.onDataChange(data)
                    // A null reply becomes an empty list, so on page 1 it shows the empty state.
                    val data = data.orEmpty()
                    if (getPageNum() == 1) {
                        data?.let {
                            adapter?.setList(data)
                            if (data.isNullOrEmpty()) {
                                showEmpty()
                            } else {
                                showSuccess()
                            }
                            // With a page size of 20, a reply of 20 rows moves to page 2 and keeps
                            // load-more on, whereas 12 rows marks the end of data.
                            if (data.size >= getPageSize()) {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            } else {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                            binding?.refreshLayout?.finishRefresh()
                        }
                    } else {
                        // Later pages are appended after the rows already loaded.
                        adapter?.addData(data!!)
                        data?.let {
                            if (it.size >= getPageSize()) {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            } else {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Requests the current page number, which is not reset here.
     */
    override fun reload() {
        super.reload()
        showLoading()
        requestPage()
    }

    override fun initData() {
        showLoading()
        requestPage()
    }

    private fun requestPage() {
        // Gender travels in the nested filter, while category and paging sit on the outer request.
        val filterDto = ReqUserListCategory.UserListFilterDto().apply {
            this.gender = this@LordanorHotSubFragment.gender
        }
        val cat = ReqUserListCategory().apply {
            this.functionCode = this@LordanorHotSubFragment.functionCode
            this.pageNo = this@LordanorHotSubFragment.getPageNum()
            this.pageSize = this@LordanorHotSubFragment.getPageSize()
            this.filter = filterDto
        }
        // The reply is delivered to the miniPortraits observer set up in initViews.
        viewModel.loadMiniPortraits(cat)
    }
}
