/*
 * Shows a paged list of user mini portraits loaded through IndexViewModel, with pull-to-refresh
 * and load-more. requestList builds a ReqUserListCategory from functionCode, gender and the
 * current page number, and the observer on miniPortraits set up in initViews handles each
 * response. The page counter is shared by both sides: page 1 replaces the list and sets the
 * loading, empty, success or error state, while later pages are appended. A full page advances the
 * counter for the next load-more, and a short page ends loading. Tapping a row or its avatar opens
 * the user detail screen.
 */
package com.caltatia.moduleplaymate.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lordanor.binding.CategoryListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.account.UserMiniPortraitVo
import com.caltatia.businessbase.network.bean.lordanor.ReqUserListCategory
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.moduleplaymate.R
import com.caltatia.moduleplaymate.adapter.LordanorAdapter
import viewer.PlaymateListHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.router.MineRouter
import app.viewmodel.IndexViewModel

@Route(path = "/lordanor/LordanorSubFragment")
class LordanorSubFragment : BaseFragment<CategoryListBinding>() {

    private var adapter: LordanorAdapter? = null
    val viewModel: IndexViewModel by viewModel()
    private var listHelper: PlaymateListHelper? = null

    /**
     * Sent as the filter gender on every request and starts at 0.
     */
    private var gender: Int = 0
    /**
     * Filled in onCreate from the arguments bundle and stays empty when no arguments are supplied.
     */
    private var functionCode: String = ""

    companion object

    /**
     * The page number is read when this runs, so callers must set the page first: refresh resets
     * it to 1, and load-more relies on the previous response having advanced it.
     */
    private fun requestList() {
        val filterDto = ReqUserListCategory.UserListFilterDto()
        filterDto.gender = gender
        val request = ReqUserListCategory()
        request.functionCode = functionCode
        request.pageNo = getPageNum()
        request.pageSize = getPageSize()
        request.filter = filterDto
        viewModel.loadMiniPortraits(request)
    }

    /**
     * The loading state is shown before the first request, so the observer can replace it with the
     * empty, success or error state.
     */
    override fun initData() {
        showLoading()
        requestList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lordanor_sub
    }

    override fun initViews() {
        binding?.run {
            listHelper = PlaymateListHelper.create(activity)
            adapter = LordanorAdapter(listHelper!!)
            adapter?.setEmptyView(R.layout.base_layout_empty)
            adapter?.run {
                setOnItemChildClickListener(::onAvatarClick)
                setOnItemClickListener(::onItemClick)
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireActivity())
                // The qualified this is needed because inside recyclerView.run a bare adapter
                // would name the RecyclerView's own property.
                adapter = this@LordanorSubFragment.adapter
            }
            refreshLayout.run {
                setEnableLoadMoreWhenContentNotFull(false)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Resetting to 1 makes the response replace the list instead of appending
                        // to it.
                        setPageNum(1)
                        requestList()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        requestList()
                    }
                })
            }

            // Observing with viewLifecycleOwner stops delivery when the fragment's view is
            // destroyed.
            viewModel.miniPortraits.observe(viewLifecycleOwner, object : IStateObserver<List<UserMiniPortraitVo>>() {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // A failed first page shows the full error state, while a failed later page
                    // only stops the load-more spinner, and the refresh indicator is finished in
                    // both cases.
                    if (getPageNum() == 1) showError() else binding?.refreshLayout?.finishLoadMore()
                    binding?.refreshLayout?.finishRefresh()
                }

                override fun onDataChange(data: List<UserMiniPortraitVo>?) {
                    super.onDataChange(data)
                    // the first page replaces the list, later pages are appended
                    if (getPageNum() == 1) {
                        data?.run {
                            adapter?.setList(this)
                            if (data.isNullOrEmpty()) {
                                showEmpty()
                            } else {
                                showSuccess()
                            }
                            // With a page size of 20, a page of 20 items moves the counter from 1
                            // to 2 and keeps load-more on, while 12 items marks the list as having
                            // no more data.
                            if (data.size < getPageSize()) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            }
                            binding?.refreshLayout?.finishRefresh()
                        }
                    } else {
                        // A null later page only stops the spinner and leaves the counter where it
                        // was, so the next load-more asks for the same page.
                        if (data == null) binding?.refreshLayout?.finishLoadMore() else adapter?.addData(data)
                        data?.run {
                            if (data.size < getPageSize()) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            }
                        }
                    }
                }
            })
        }


    }

    private fun onAvatarClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The throttle check drops taps that come too soon after the previous one.
        if (!ClickThrottle.isRapidClickDefault()) run {
            val chatInfo = adapter.getItem(position) as UserMiniPortraitVo
            when (view.id) {
                // Only the avatar child view opens the detail screen, and other child clicks are
                // ignored.
                R.id.iv_avatar -> {
                    (adapter.getItem(position) as UserMiniPortraitVo).apply {
                        MineRouter.toUserDetailActivity(uid.toString())
                    }
                }
                else -> {}
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!ClickThrottle.isRapidClickDefault()) run {
            val chatInfo = adapter.getItem(position) as UserMiniPortraitVo
            MineRouter.toUserDetailActivity(chatInfo.uid.toString())
        }

    }

    /**
     * Retrying from the error or empty state requests whichever page the counter currently holds.
     */
    override fun reload() {
        super.reload()
        showLoading()
        requestList()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The arguments are read in onCreate, before initViews and initData run, so the first
            // request already carries functionCode, which falls back to RECOMMEND_CAT when the key
            // is absent.
            functionCode = getString("functionCode", "RECOMMEND_CAT")
        }
    }
}
