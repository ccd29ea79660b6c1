/*
 * Shows a paged list of users linked to the signed-in user by a relation code, with
 * pull-to-refresh and load-more. newInstance puts the code in the arguments, and initView reads it
 * before it sets up the refresh layout and the adapter. initData and onReload reset the page to 1
 * and then call loadUserList. The page number is state kept in BaseFragment and shared by every
 * request. Each response compares it with 1 to decide whether to replace or append rows, and it
 * moves forward only after a full page arrives.
 */
package com.caltatia.modulemine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.mine.UserRelationListResponse
import com.caltatia.businessbase.network.bean.mine.UserRelationRequest
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.modulemine.R
import app.router.MineRouter
import app.viewmodel.UserViewModel
import mine.adapter.FriendListAdapter
import mine.databinding.MyLikeFragmentBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyLikeFragment : BaseFragment<MyLikeFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(type:Int): MyLikeFragment {
            val fragment = MyLikeFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Relation code sent as the request's relation field and handed to the adapter; it stays 0
     * when the fragment has no arguments.
     */
    private var type: Int = 0

    val adapter: FriendListAdapter by lazy {
        FriendListAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_my_like

    override fun initView() {

        arguments?.apply {
            type = this.getInt("type")
        }

        binding?.apply {
            //上拉加载下拉刷新
            refreshLayout.apply {
                // Stops load-more from firing when the rows do not fill the screen.
                setEnableLoadMoreWhenContentNotFull(false)
                setEnableAutoLoadMore(true)

                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Resetting to page 1 first makes the response replace the list instead of
                        // appending to it.
                        setPageNum(1)
                        loadUserList()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Uses the current page number, which the previous full page has already
                        // advanced.
                        loadUserList()
                    }
                })
            }

            //RecyclerView
            listView.layoutManager = LinearLayoutManager(requireActivity())
            listView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }

            // Runs after the arguments are read, so the adapter receives the real type and not the
            // default 0.
            adapter.setListType(type)
        }
    }


    private val viewModel: UserViewModel by viewModel()

    override fun initData() {
        showLoading()
        setPageNum(1)
        loadUserList()
    }

    private fun loadUserList() {
        val request = UserRelationRequest().apply {
            pageNo = this@MyLikeFragment.getPageNum()
            pageSize = this@MyLikeFragment.getPageSize()
            relation = type
            sort = 2
            // The target is always the signed-in user, taken from AppPrefs.
            targetUid = AppPrefs.getUserId()
        }
        viewModel.loadUserRelation(request).observe(viewLifecycleOwner, object : IStateObserver<UserRelationListResponse>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                binding?.apply {
                    // Stops the pull-down and load-more spinners even when the request fails.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore(false)
                }

                // Only a failed first page replaces the screen with the error state; a failed
                // load-more keeps the rows already shown.
                if (getPageNum() == 1) {
                    showError()
                }
            }
            override fun onDataChange(data: UserRelationListResponse?) {
                super.onDataChange(data)
                // Page 1 means a first load or a refresh, so the adapter's rows are replaced.
                if (getPageNum() == 1) {
                    data?.run {
                        userList?.apply {
                            adapter.setList(this)
                            if (this.isEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                            }

                            // A short page ends paging. With a page size of 20, a reply of 12 rows
                            // marks no more data and the page stays at 1, while 20 rows moves the
                            // next request to page 2.
                            if (this.size < getPageSize()) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            }

                            binding?.refreshLayout?.finishRefresh()
                        }
                    }
                } else {
                    // Later pages are appended below the rows already shown.
                    adapter.addData(data!!.userList)
                    data?.apply {
                        userList?.apply {
                            if (this.size < getPageSize()) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(getPageNum() + 1)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onReload() {
        super.onReload()
        showLoading()
        setPageNum(1)
        loadUserList()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val uid: UserRelationResponse? = this.adapter.getItem(position)
        // Falls back to an empty uid when the row or its uid is null.
        MineRouter.toUserDetailActivity(uid?.uid?:"", false)
    }
}
