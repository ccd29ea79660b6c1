/*
 * A fragment that shows two pager tabs: "推荐" holds a room list fragment and "扩列" holds an
 * expand-column fragment, and a DslTabLayout is kept in step with a ViewPager. initView wires the
 * search and rank buttons, builds the tabs once, and then observes category data. Each delivery
 * replaces the title list and rebuilds every tab, so setupTabs clears the old views and pages
 * before it adds new ones. An EventBus handler on the main thread shows a toast for each payment
 * result code.
 */
package com.caltatia.modulechatroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import chatroom.databinding.ChatRoomFragmentBinding
import com.gyf.immersionbar.ImmersionBar
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.network.bean.index.UserCatPojo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.PagerAdapterFactory
import com.caltatia.businessbase.utils.ToastUtils
import com.caltatia.modulechatroom.R
import app.router.ChatRoomRouter
import app.router.RankRouter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.IndexViewModel
import app.viewmodel.UserViewModel
import com.angcyo.tablayout.DslTabLayoutConfig
import org.greenrobot.eventbus.Subscribe
import error.ErrorCode
import com.angcyo.tablayout.ViewPager1Delegate
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 陪玩页：推荐与扩列两个 Tab
 */
class AccompanyFragment : BaseFragment<ChatRoomFragmentBinding>() {

    /**
     * Pager pages in tab order. Each setupTabs call empties and refills this list, so it always
     * matches the current tab views.
     */
    private val fragments = ArrayList<Fragment>()
    val chatViewModel by viewModel<IndexViewModel>()
    private val accompanyViewModel by viewModel<UserViewModel>()
    private val tabViewModel by viewModel<ChatRoomViewModel>()
    /**
     * Page the pager selects after each rebuild. Nothing here changes it, so every rebuild lands
     * on index 0.
     */
    private var currentPage = 0

    /**
     * Filled from the arguments bundle in onCreate. Both values stay null when no bundle is
     * passed.
     */
    private var param1Value: String? = null
    private var param2Value: String? = null

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    private var roomListFragment: RoomListFragment? = null

    /**
     * Titles handed to the pager adapter. They come from category data, while the pages themselves
     * come from tabNames, and the list is empty until the first category delivery.
     */
    private val tabTitles: ArrayList<String> = ArrayList<String>()
    private var userCats: ArrayList<UserCatPojo> = ArrayList<UserCatPojo>()
    /**
     * Each name creates one tab view. setupTabs matches the names literally, so only these two
     * strings get a page.
     */
    private var tabNames: ArrayList<String> = arrayListOf("推荐", "扩列")

    // Tab布局配置对象
    private object TabLayoutConfigurer {

        // Installs the two selection callbacks. setupTabs passes this function by reference to
        // configTabLayoutConfig.
        fun configureTabs(config: DslTabLayoutConfig) {
            // Tab 选中视图变化回调
            config.onSelectViewChange = TabSelectAction::onTabSelect

            // Tab 选中下标变化时，同步 ViewPager 的当前页
            config.apply {
                // A new PageSelectAction holds this config so the callback can reach the tab
                // layout's pager delegate later.
                onSelectIndexChange = PageSelectAction(config)::onPageSelect
            }
        }

        private object TabSelectAction {
            fun onTabSelect(view: View?, selectViewList: List<View>, isDirectly: Boolean, fromTouch: Boolean) {
                val firstSelectedView = selectViewList.first()
            }
        }

        private class PageSelectAction(config: DslTabLayoutConfig) {
            private val config: DslTabLayoutConfig = config

            /**
             * Passes the position, the first selected index and both flags to the pager delegate.
             * first() throws on an empty list, and the call does nothing while no delegate is
             * installed.
             */
            fun onPageSelect(position: Int, selectIndexList: List<Int>, isDirectly: Boolean, fromTouch: Boolean) {
                val firstSelectedIndex = selectIndexList.first()
                config.tabLayout._viewPagerDelegate?.onSetCurrentItem(
                    position,
                    firstSelectedIndex,
                    isDirectly,
                    fromTouch
                )
            }
        }
    }

    private fun setupTabs() {
        binding?.run {
            // Clearing first stops a second call, such as the one from the category observer, from
            // adding duplicate tabs and pages.
            socialTypeTab.removeAllViews()
            fragments.clear()
            tabNames.forEach {
                val itemView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_soical_item_tab, socialTypeTab, false) as TextView

                itemView.text = it
                socialTypeTab.addView(itemView)

                if (it == "推荐") {
                    // The reference is kept so the fragment can be given the pager right after it
                    // is added.
                    roomListFragment = ChatRoomRouter.getRoomListFragment(it) as RoomListFragment?
                    fragments.add(roomListFragment!!)
                    roomListFragment?.setSocialViewPager(binding?.socialViewpager)
                } else if (it == "扩列") {
                    val fragment = ChatRoomRouter.getExpandColumnFragment(it)
                    fragments.add(fragment)
                }
            }
            
            // 配置 TabLayout
            socialTypeTab.configTabLayoutConfig(TabLayoutConfigurer::configureTabs)
            // 配置 ViewPager 联动
            ViewPager1Delegate.install(socialViewpager, socialTypeTab)
            // 为 ViewPager 创建适配器
            socialViewpager.adapter = PagerAdapterFactory.createPagerAdapter(
                childFragmentManager,
                fragments,
                tabTitles
            )
            // 设置最大缓存页数为 Fragment 列表的大小
            socialViewpager.offscreenPageLimit = fragments.size
            // 设置当前页面
            socialViewpager.currentItem = currentPage
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_room
    }

    /**
     * The tabs are built once here from tabNames before any category data arrives, and rebuilt
     * when it does.
     */
    override fun initView() {
        ImmersionBar.setStatusBarView(activity, binding?.vStatus)
        binding?.run {
            vStatus.postDelayed({
            }, 500)

            ivSearch.setOnClickListener {
                ChatRoomRouter.toRoomSearchActivity()
            }

            ivRank.setOnClickListener {
                RankRouter.toRankingListActivity(0, "global_rank_list")
            }

            // 初始化 Tab 和 ViewPager
            setupTabs()
        }
        
        // 分类数据返回后记录标题并重建 Tab
        chatViewModel.categories.observe(viewLifecycleOwner, object :
            IStateObserver<List<UserCatPojo>>() {

            // Copies each category title in order, so two categories give two titles. It then
            // rebuilds the tabs and switches to the content state.
            override fun onDataChange(data: List<UserCatPojo>?) {
                super.onDataChange(data)
                userCats = data as ArrayList<UserCatPojo>
                tabTitles.clear()
                userCats.forEach {
                    tabTitles.add(it.title)
                }
                setupTabs()
                showContent()
            }

            // Switches to the error state. Tabs already built stay as they are.
            override fun onError(e: Throwable?) {
                super.onError(e)
                showError()
            }
        })
    }

    override fun onVisible() {
        super.onVisible()
    }

    /**
     * Reads the optional arguments using the keys from the companion object.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1Value = it.getString(ARG_PARAM1)
            param2Value = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Runs on the main thread. Code 0 means success, -2 means the user cancelled, and any other
     * code shows the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResult(event: ErrorCode) {
        when (event.errorCode) {
            0 -> {
                // 支付成功
                ToastUtils.showText("成功")
            }

            -2 -> {
                // 取消支付
                ToastUtils.showText("你已取消支付")
            }

            else -> {
                // 支付失败
                ToastUtils.showText("支付失败")
            }
        }
    }

}
