/*
 * Shows a paged list of call entries in a pull-to-refresh RecyclerView, where tapping a row opens
 * that user's detail screen and tapping the row's video-call view starts a video call to that
 * user. initData, onReload and the refresh listener all end in loadData, which requests the
 * current page from the view model and observes the result. The page counter, read through getPage
 * and written through setPage, is the shared state. It decides whether a reply replaces the list
 * (page 1) or is appended, and it moves forward only after a full page.
 */
package com.caltatia.modulechat.ui

import app.chat.official.VideoUserAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.call.VoipCallManager
import com.caltatia.businessbase.network.bean.mine.CallListBean
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.modulechat.R
import app.chat.databinding.FragmentChatVideoListBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.router.MineRouter
import app.viewmodel.UserCallViewModel

/**
 * 视频聊天列表
 */
@Route(path = "/chat/ChatVideoListFragment")
class ChatVideoListFragment : BaseFragment<FragmentChatVideoListBinding>() {

    // 页面加载数据

    val viewModel: UserCallViewModel by viewModel()

    /**
     * 数据适配器
     */
    val adapter by lazy {
        // Created once on first access, so the instance bound to the RecyclerView in initView is
        // the same one loadData fills.
        VideoUserAdapter(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun initData() {
        // The loading state stays until a page-1 reply calls showEmpty or showContent, or an error
        // calls showError.
        showLoading()
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_video_list
    }

    override fun initView() {
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = this@ChatVideoListFragment.adapter.getItem(position)
                MineRouter.toUserDetailActivity(item!!.uid)
            }
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = this@ChatVideoListFragment.adapter.getItem(position)
                // Child clicks on any other view are ignored.
                if (item != null && view.id == R.id.ll_call_video) {
                    // The call is made only when obtain returns a manager; a null result makes
                    // this a no-op.
                    VoipCallManager.obtain()
                        ?.callByUserId(requireActivity(), item.uid, true)
                }
            }
            // 禁用布局中条目不足一屏默认触发加载更多事件
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            // 设置为自动上拉加载更多
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to 1 sends the reply through the replace branch of loadData
                    // instead of appending to stale rows.
                    setPage(1) // 刷新
                    loadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is not incremented here because loadData already advanced it after
                    // the last full page. For example, after a full page 1 the counter is 2, so
                    // this fetches page 2.
                    loadData()
                }
            })
        }

    }

    private fun loadData() {
        // The observer is bound to viewLifecycleOwner, so callbacks stop once the fragment's view
        // is destroyed.
        viewModel.fetchCallList(
            getPage(),
            getPageSize()
        ).observe(viewLifecycleOwner, object : IStateObserver<ArrayList<CallListBean>>() {
            override fun onDataChange(data: ArrayList<CallListBean>?) {
                super.onDataChange(data)
                // On page 1 a null reply changes nothing, not even finishRefresh or the empty state.
                // Later pages go through addData instead of setList.
                if (getPage() == 1) {
                    data?.run {
                        adapter.setList(this)
                        if (size == 0) {
                            showEmpty()
                        } else {
                            showContent()
                        }
                        // Only a full page advances the page number. With a page size of 20, a
                        // reply of 20 moves page 1 to 2, while a reply of 7 keeps the page and
                        // takes the finishLoadMoreWithNoMoreData branch.
                        if (size < getPageSize()) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.refreshLayout?.finishLoadMore()
                            setPage(getPage() + 1)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    }
                } else {
                    // A null reply stops the load-more indicator without appending or advancing
                    // the page, so the next load-more requests the same page again.
                    if (data == null) {
                        binding?.refreshLayout?.finishLoadMore()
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

            override fun onError(e: Throwable?) {
                super.onError(e)
                // finishRefresh runs on error for every page.
                binding?.refreshLayout?.finishRefresh()
                // A failed first page replaces the screen with the error state. On later pages,
                // finishLoadMore(false) reports the failure and leaves the page unchanged, so a
                // retry refetches it.
                if (getPage() == 1) {
                    showError()
                } else {
                    binding?.refreshLayout?.finishLoadMore(false)
                }
            }
        })
    }


    override fun onReload() {
        super.onReload()
        showLoading()
        // Going back to page 1 makes the reload replace the list rather than append to it.
        setPage(1)
        loadData()
    }

    companion object
}
