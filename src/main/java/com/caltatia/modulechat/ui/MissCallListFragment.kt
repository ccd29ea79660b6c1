/*
 * Shows call records in a pull-to-refresh list, one page at a time, and lets a row open a private
 * chat or start a video call. initData and onReload load the first page. A pull-to-refresh resets
 * the page number first, while load-more asks for the current page. loadCallList observes each
 * request through IStateObserver: a first-page result replaces the adapter data and chooses the
 * empty or content state, and a later page is appended. The shared page counter (getPage/setPage)
 * moves forward only when a full page arrives, so a short page marks the end of the data.
 */
package com.caltatia.modulechat.ui

import app.chat.official.VideoUserAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.call.VoipCallManager
import com.caltatia.businessbase.network.bean.mine.CallListBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.modulechat.R
import app.chat.databinding.RecyclerRefreshBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.router.ChatRoutes
import app.viewmodel.UserCallViewModel

/**
 * 未接通电话的界面
 */
@Route(path = "/chat/MissCallListFragment")
class MissCallListFragment : BaseFragment<RecyclerRefreshBinding>() {
    /**
     * Koin supplies this view model; each call to fetchCallRecords is observed separately, tied to
     * viewLifecycleOwner.
     */
    val viewModel: UserCallViewModel by viewModel()

    /**
     * The adapter is built lazily on first use, so initView binds the same instance that
     * loadCallList later fills.
     */
    val adapter: VideoUserAdapter by lazy {
        VideoUserAdapter(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun getLayoutId(): Int = R.layout.fragment_miss_call_list

    override fun initView() {
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = adapter
            // Tapping a row opens a private chat using that row's uid and username.
            adapter.setOnItemClickListener { _, _, position ->
                val listBean = adapter.getItem(position)
                ChatRoutes.openPrivateChat(listBean!!.uid, listBean.username)
            }
            // Only a click on the ll_call_video child starts a call; if obtain() returns null, the
            // safe call skips it.
            adapter.setOnItemChildClickListener { _, view, position ->
                val listBean = adapter.getItem(position)
                if (listBean != null && view.id == R.id.ll_call_video) {
                    VoipCallManager.obtain()?.callByUserId(
                        requireActivity(),
                        listBean.uid,
                        true
                    )
                }
            }
            binding?.let { dataBind ->
                dataBind.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
                dataBind.refreshLayout.setEnableAutoLoadMore(true)
                dataBind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Resetting to page 1 makes the response take the first-page branch, which
                        // replaces the list instead of appending.
                        setPage(1)
                        loadCallList()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // No setPage here: the counter was already moved past the last full page,
                        // so this asks for the next one.
                        loadCallList()
                    }
                })
            }
        }
    }

    /**
     * Same as a pull-to-refresh, but also shows the loading state first.
     */
    override fun onReload() {
        super.onReload()
        showLoading()
        setPage(1)
        loadCallList()
    }

    override fun initData() {
        showLoading()
        loadCallList()
    }

    private fun loadCallList() {
        // getPage() is read again when the response arrives. Example with page size 20: page 1
        // returns 20 rows, so the page becomes 2. Page 2 returns 7 rows, which are appended,
        // load-more ends with no more data, and the page stays 2.
        viewModel.fetchCallRecords(getPage(), getPageSize())
            .observe(viewLifecycleOwner, object : IStateObserver<ArrayList<CallListBean>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // An error ends the refresh and load-more animations; only a first-page
                    // error shows the error state.
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore(false)
                    if (getPage() == 1) {
                        showError()
                    }
                }

                override fun onDataChange(data: ArrayList<CallListBean>?) {
                    super.onDataChange(data)
                    if (getPage() == 1) {
                        data?.let { listBeans ->
                            adapter.setList(listBeans)
                            if (listBeans.size == 0) {
                                showEmpty()
                            } else {
                                showContent()
                            }

                            // A page with fewer rows than the page size is taken as the last one,
                            // so load-more is switched off.
                            if (listBeans.size < getPageSize()) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.refreshLayout?.finishLoadMore()
                                setPage(getPage() + 1)
                            }
                            binding?.refreshLayout?.finishRefresh()
                        }
                    } else {
                        // A null later page ends load-more as failed and leaves the page
                        // unchanged, so the next load-more asks for the same page again.
                        if (data == null) {
                            binding?.refreshLayout?.finishLoadMore(false)
                            return
                        }
                        adapter.addData(data)
                        if (data.size < getPageSize()) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.refreshLayout?.finishLoadMore()
                            setPage(getPage() + 1)
                        }
                    }
                }
            })
    }

    companion object
}
