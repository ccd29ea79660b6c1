/*
 * Shows a paged list of users related to the current user by a relation type, plus a separate
 * header list of top users, with pull-to-refresh and load-more. The relation type comes from the
 * fragment arguments in initViews and feeds both adapters, the header title, the VIP banner and
 * every request. Each load goes through requestGuests, which asks the view model for one page and
 * either replaces both lists on page 1 or appends to the main list on later pages. The page
 * counter is shared state: initData, onReload, onResume and pull-to-refresh reset it to 1, and a
 * response advances it only when a full page arrived.
 */
package com.caltatia.modulemine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.MineRouter
import app.viewmodel.UserViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.mine.UserRelationListResponse
import com.caltatia.businessbase.network.bean.mine.UserRelationRequest
import com.caltatia.businessbase.network.bean.mine.UserRelationResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.widget.dialog.BaseDialogFragment
import com.caltatia.businessbase.widget.dialog.CommonDialog
import com.caltatia.modulemine.R
import mine.adapter.GuestAdapter
import mine.databinding.MyGuestBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuestsFragment : BaseFragment<MyGuestBinding>() {

    private val viewModel: UserViewModel by viewModel()
    // 访客类型：4-最近来访，5-最近访问
    var relationType = 4
        private set

    /**
     * Builds a common dialog on the current top activity, which must be a FragmentActivity or the
     * cast throws; pressing its submit button opens the VIP purchase screen.
     */
    private fun showVipDialog() {
        val params = Bundle()
        params.putString("intent_title", "你还不是会员")
        params.putString("intent_submit", "去开通")
        val createLockScreen = BaseDialogFragment.createAndShow(
            ActivityUtils.getTopActivity() as FragmentActivity,
            CommonDialog::class.java,
            params
        ) as CommonDialog
        createLockScreen.setListener(object : CommonDialog.ButtonClickListener {
            override fun onSubmit() {
                MineRouter.toBuyVipActivity()
            }
        })
    }

    /**
     * 没有权限时，弹框提示开通会员
     */
    private fun showNoRightsDialog() {
        showVipDialog()
    }

    /**
     * Lazy, so relationType is read at first access; each adapter keeps the value seen then, and a
     * later change of relationType does not reach it. The first argument tells the main list (0)
     * apart from the header list (1).
     */
    private val listAdapter: GuestAdapter by lazy {
        GuestAdapter(0,relationType)
    }
    private val headerAdapter: GuestAdapter by lazy {
        GuestAdapter(1, relationType)
    }

    /**
     * 来访列表
     */
    private fun requestGuests() {
        // The page is captured before the call so the callbacks judge first page versus later page
        // by the page this request asked for, not by whatever the counter holds when the response
        // lands.
        val requestedPage = getPageNum()
        val queryParam = UserRelationRequest().apply {
            this.pageNo = requestedPage
            this.pageSize = this@GuestsFragment.getPageSize()
            this.relation = relationType
            this.targetUid = AppPrefs.getUserId()
            this.sort = 2
        }
        // Results use sort 2 and are scoped to the logged-in user's id; observing with
        // viewLifecycleOwner stops callbacks once the view is destroyed.
        viewModel.loadUserRelation(queryParam)
            .observe(viewLifecycleOwner, object :
                IStateObserver<UserRelationListResponse>() {
                // Both refresh and load-more indicators are closed since either gesture may have
                // started this request; only a failed first page swaps in the error view, so a
                // failed later page keeps the rows already shown.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore(false)
                    if (requestedPage == 1) showError()
                }

                override fun onDataChange(data: UserRelationListResponse?) {
                    super.onDataChange(data)
                    if (requestedPage == 1) {
                        data?.run {
                            listAdapter.setList(data.userList)
                            headerAdapter.setList(data.topUserList)
                            // Emptiness is judged on userList alone, so a response with only top
                            // users still shows the empty state.
                            if (data.userList.isEmpty()) showEmpty() else showContent()
                            // A short page means the end: with a page size of 20, a first page of
                            // 12 rows stops load-more and leaves the counter at 1, while 20 rows
                            // moves it to 2.
                            if (data.userList.size < getPageSize()) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                binding?.refreshLayout?.finishLoadMore()
                                setPageNum(requestedPage + 1)
                            }
                            binding?.refreshLayout?.finishRefresh()
                        }
                    } else {
                        // Later pages append to the main list only; the header list keeps what
                        // page 1 gave it.
                        listAdapter.addData(data!!.userList)
                        data.userList?.let {
                            if (it.size < getPageSize()) {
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

    override fun initData() {
        setPageNum(1)
        showLoading()
        requestGuests()
    }


    override fun getLayoutId(): Int = R.layout.fragment_my_guest

    override fun initViews() {
        arguments?.run {
            // Bundle.getInt gives 0 when the key is absent, which matches neither 4 nor 5.
            relationType = getInt("userRelationType")
        }

        binding?.run {
            // Refresh restarts at page 1; load-more reuses the counter left by the last full page.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    setPageNum(1)
                    requestGuests()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requestGuests()
                }

            })
            // The header view hosts the top-user list in its own RecyclerView, titled by relation
            // type, and sits above the main rows.
            listAdapter.apply {
                val view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.item_my_guests_header, null)
                view.findViewById<TextView>(R.id.tv_recent_tip).text =
                    if (relationType == 4) "最近来访" else "最近访问"
                val recyclerView = view.findViewById<RecyclerView>(R.id.ry_my_meet_header)
                recyclerView.adapter = headerAdapter
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                addHeaderView(view)
                // Taps are throttled; a user whose noRights is 1 gets the VIP prompt instead of
                // the detail screen.
                setOnItemClickListener { adapter, view, position ->
                    if (!ClickThrottle.isRapidClickDefault()) {
                        val item = adapter.getItem(position) as UserRelationResponse?
                        item?.run {
                            if (noRights == 1) showNoRightsDialog()
                            else MineRouter.toUserDetailActivity(uid, false)
                        }
                    }
                }
                setOnItemChildClickListener { adapter, view, position ->
                    val item = getItem(position)
                    ClickThrottle.isRapidClickDefault()
                }
            }
            recyclerView?.let {
                it.adapter = listAdapter
                it.layoutManager = LinearLayoutManager(requireActivity())
            }
            // For type 4 the banner shows only to non-VIP users, for type 5 it is hidden, and for
            // any other type its visibility stays as the layout sets it.
            buyVipText?.run {
                if (relationType == 4) {
                    visibility = if (AppPrefs.isVipUser()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else if (relationType == 5) {
                    visibility = View.GONE
                }
                setOnClickListener { MineRouter.toBuyVipActivity() }

            }
            // Header taps follow the same throttle and noRights rule as the main list.
            headerAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    if (!ClickThrottle.isRapidClickDefault()) {
                        val item = adapter.getItem(position) as UserRelationResponse?
                        item?.run {
                            if (noRights == 1) showNoRightsDialog()
                            else MineRouter.toUserDetailActivity(uid, false)
                        }
                    }

                }
                setOnItemChildClickListener { adapter, view, position ->
                    val item = getItem(position)
                    ClickThrottle.isRapidClickDefault()
                }
            }
        }
    }

    /**
     * Reload restarts at page 1 with the loading view, the same sequence as initData and onResume.
     */
    override fun onReload() {
        super.onReload()
        setPageNum(1)
        showLoading()
        requestGuests()
    }


    /**
     * Every resume fetches the list again from page 1 behind the loading view, replacing both
     * lists with the new first-page response.
     */
    override fun onResume() {
        super.onResume()
        setPageNum(1)
        showLoading()
        requestGuests()
    }


}
