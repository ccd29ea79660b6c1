/*
 * Shows a paged list of users tied to the signed-in user by a relation code, which defaults to 4
 * and can be overridden by the "userRelationType" argument. initData only sets the page to 1. The
 * actual loading starts in onResume and onReload, which both reset the page and call loadUserList.
 * As in the like list, the shared page number picks between replacing and appending rows, and it
 * moves forward only after a full page. A tapped row, throttled against rapid clicks, opens that
 * user's detail screen.
 */
package com.caltatia.modulemine.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.mine.UserRelationListResponse
import com.caltatia.businessbase.network.bean.mine.UserRelationRequest
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.modulemine.R
import app.router.MineRouter
import app.viewmodel.UserViewModel
import mine.adapter.NewGuestAdapter
import mine.databinding.MyNewGuestBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/MyGuestsFragment")
class MyVisitorsFragment : BaseFragment<MyNewGuestBinding>() {


    private val viewModel: UserViewModel by viewModel()
    /**
     * Default code used when there are no arguments; if arguments exist but lack the key, getInt
     * yields 0 instead.
     */
    private var relationType = 4

    /**
     * Built lazily on its first use in initView, which comes after relationType is read, so the
     * constructor receives the argument's value.
     */
    private val adapter: NewGuestAdapter by lazy {
        NewGuestAdapter(0, getRelationType())
    }

    override fun initData() {
        setPageNum(1)
    }

    override fun getLayoutId() = R.layout.fragment_my_new_guest

    fun getRelationType(): Int {
        return relationType
    }

    override fun initView() {
        arguments?.let {
            relationType = it.getInt("userRelationType")
        }

        binding?.apply {
            // Stops load-more from firing when the rows do not fill the screen.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 first makes the response replace the list.
                    setPageNum(1)
                    loadUserList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadUserList()
                }
            })

            //访客被点击
            adapter.setOnItemClickListener { adapter, view, position ->
                if (!ClickThrottle.isRapidClickDefault()) {
                    val uid = adapter.getItem(position) as UserRelationResponse?
                    uid?.uid?.let {
                        MineRouter.toUserDetailActivity(it, false)
                    }
                }
            }

            adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = this@MyVisitorsFragment.adapter.getItem(position)

                ClickThrottle.isRapidClickDefault()
            }

            //RecyclerView
            recyclerView.adapter = adapter
            // A vertical linear list tied to the hosting activity's context.
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        }

    }

    override fun onReload() {
        super.onReload()
        setPageNum(1)
        showLoading()

        loadUserList()
    }

    private fun loadUserList() {
        val request = UserRelationRequest().apply {
            pageNo = this@MyVisitorsFragment.getPageNum()
            pageSize = this@MyVisitorsFragment.getPageSize()
            relation = relationType
            targetUid = AppPrefs.getUserId()
            sort = 2
        }

        viewModel.loadUserRelation(request).observe(viewLifecycleOwner, object : IStateObserver<UserRelationListResponse>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                // Read before the finish calls clear the spinner state. If a pull gesture was
                // running, only the spinner stops; otherwise the whole screen shows the error
                // state.
                val pulling = binding?.refreshLayout?.let { it.isRefreshing || it.isLoading } == true
                binding?.refreshLayout?.finishRefresh(false)
                binding?.refreshLayout?.finishLoadMore(false)
                if (!pulling) {
                    showError()
                }
            }

            override fun onDataChange(data: UserRelationListResponse?) {
                super.onDataChange(data)

                // Page 1 is a first load, a resume or a refresh, so the adapter's rows are
                // replaced.
                if (getPageNum() == 1) {
                    data?.let { it ->
                        adapter.setList(it.userList)

                        if (it.userList.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                        }

                        // With a page size of 20, a reply of 12 rows marks no more data, while 20
                        // rows moves the next request to page 2.
                        if (it.userList.size < getPageSize()) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.refreshLayout?.finishLoadMore()
                            setPageNum(getPageNum() + 1)
                        }

                        binding?.refreshLayout?.finishRefresh()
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

    /**
     * Reloads from page 1 every time the fragment resumes, for example on returning from a detail
     * screen, and shows the loading state meanwhile.
     */
    override fun onResume() {
        super.onResume()
        setPageNum(1)
        showLoading()

        loadUserList()
    }
}
