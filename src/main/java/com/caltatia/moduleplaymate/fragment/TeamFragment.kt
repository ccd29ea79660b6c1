/*
 * Builds a home screen with a collapsing top bar, quick-entry buttons and a pager of room-category
 * tabs. initViews wires the click listeners, then observes view-model streams: home tabs rebuild
 * the tab strip and pager through setupTabs, banners show or hide the ad carousel, and gift
 * headlines feed a flipper through GiftHotListObserver. A separate user-info observer decides
 * whether the create-room button appears, and it is registered before fetchUserInfo runs. The
 * debounced buttons share ClickTimeTracker.lastClickTime, so a tap on one can block a tap on
 * another within 500 ms. As the AppBarLayout scrolls, updateToolbarAlpha fades the toolbar and tab
 * background from transparent to opaque.
 */
package com.caltatia.moduleplaymate.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.kotlin.ktx.ClickTimeTracker
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.network.bean.account.BannerInfo
import com.caltatia.businessbase.network.bean.account.UserInfoResponse
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.network.bean.chatroom.ManageHomeTabsBean
import com.caltatia.businessbase.network.bean.giftHeadLine.GiftHeadLineResponse
import com.caltatia.businessbase.network.bean.index.UserCatPojo
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import ui.expression.TitledFragmentPagerAdapter
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.moduleplaymate.R
import com.caltatia.moduleplaymate.adapter.HotUserAdapter
import app.banner.BannerHolder
import app.config2.AppConfig
import app.router.ChatRoomRouter
import app.router.LordanorRoutes
import app.router.RankRouter
import app.viewmodel.ChatRoomViewModel
import app.viewmodel.IndexViewModel
import app.viewmodel.UserViewModel
import com.angcyo.tablayout.ViewPager1Delegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import lordanor.binding.FragmentTeamBinding
import lordanor.binding.TeamTopAppBarBinding

@Route(path = "/lordanor/TeamFragment")
class TeamFragment : BaseFragment<FragmentTeamBinding>() {
    /**
     * Read only by setupTabs to pick the pager's first page; nothing in this class changes it, so
     * the pager opens on page 0.
     */
    private var selectedTabIndex: Int = 0
    /**
     * Holds one fragment per server tab, in tab order; setupTabs clears and refills it, and the
     * pager adapter gets this same list.
     */
    private val tabFragments: ArrayList<Fragment> = ArrayList()
    private val tabTitles: ArrayList<String> = ArrayList()
    private var userCatList: ArrayList<UserCatPojo> = ArrayList()
    private var defaultTabIndex = -1
    /**
     * Each of these is a Koin-provided view model, resolved lazily on first access.
     */
    val bannerViewModel: IndexViewModel by viewModel()
    val homeViewModel: UserViewModel by viewModel()
    val roomViewModel: ChatRoomViewModel by viewModel()

    /**
     * Loads a room for the given kind and, on data, posts a join-success event, then a
     * start-new-chat event with the room id. The id is an empty string if any link in the
     * roomSceneVo chain is null. Only after both posts does it schedule the detail screen 100 ms
     * later. The three quick buttons pass 1, 2 and 3.
     */
    private fun findRoom(from: Int) {
        roomViewModel.loadChatRoomDetail(from)
            .observe(viewLifecycleOwner, object : IStateObserver<ChatRoomDetailResponse>(){
                override fun onDataChange(data: ChatRoomDetailResponse?) {
                    super.onDataChange(data)
                    BusUtils.getDefault().eventBusPost(ChatRoomEvent.JoinRoomSuccessEvent())
                    BusUtils.getDefault()
                        .eventBusPost(ChatRoomEvent.ChatRoomStartNewChatEvent(data?.roomSceneVo?.profile?.roomId ?: ""))
                    Handler().postDelayed({
                        ChatRoomRouter.toChatRoomDetailActivity(data)
                    }, 100)
                }
            })
    }


    private val tabAdapter: HotUserAdapter by lazy {
        HotUserAdapter(requireActivity())
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_team
    }

    override fun initData() {
    }

    override fun initViews() {
        binding?.apply {
            // Both calls go through ImmersionBar so that the toolbar and the top menu sit below
            // the status bar instead of underneath it.
            ImmersionBar.setTitleBar(this@TeamFragment, topAppBar.toolbar)
            ImmersionBar.setTitleBar(this@TeamFragment, topAppBar.topMenu.rootFrame)
            topAppBar?.apply {
                // 背景从透明渐变到完全不透明所需的滑动距离
                val totalHDistance = ScreenUtils.dp2px(111f)

                // Each scroll offset change recolors the bar. The fade distance is 111 dp
                // converted to pixels once, outside the listener, so every callback reuses the
                // same value.
                appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    updateToolbarAlpha(
                        totalHDistance,
                        topAppBar,
                        appBarLayout,
                        verticalOffset
                    )
                })
            }
            topAppBar.topMenu.apply {
                llHomeWallTab1.setOnClickListener(this@TeamFragment)
                llHomeWallTab2.setOnClickListener(this@TeamFragment)
                llHomeWallTab1Content.setOnClickListener(this@TeamFragment)
                llHomeWallTab2Content.setOnClickListener(this@TeamFragment)
                // Debounce: if now is 1000 and the last tap was at 700, the 300 ms gap is under
                // 500, so the tap is ignored. lastClickTime is still set to 1000, so a burst of
                // quick taps keeps pushing the window forward.
                ivFindGirl.setOnClickListener { v ->
                    val now = System.currentTimeMillis()
                    val timeInterval: Long = now - ClickTimeTracker.lastClickTime
                    val isForward: Boolean = timeInterval >= 500
                    ClickTimeTracker.lastClickTime = now
                    if (isForward) {
                        // The soft keyboard is hidden from the tapped view's window before the
                        // room lookup or navigation starts.
                        val imm = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                        findRoom(1)
                    }
                }

               // Same debounce as the button above, but it asks findRoom for kind 2.
               ivFindBoy.setOnClickListener { v ->
                    val now = System.currentTimeMillis()
                    val timeInterval: Long = now - ClickTimeTracker.lastClickTime
                    val isForward: Boolean = timeInterval >= 500
                    ClickTimeTracker.lastClickTime = now
                    if (isForward) {
                        val imm = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                        findRoom(2)
                    }
                }
                // Same debounce again, for kind 3.
                ivPlayGame.setOnClickListener { v ->
                    val now = System.currentTimeMillis()
                    val timeInterval: Long = now - ClickTimeTracker.lastClickTime
                    val isForward: Boolean = timeInterval >= 500
                    ClickTimeTracker.lastClickTime = now
                    if (isForward) {
                        val imm = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                        findRoom(3)
                    }
                }
                // This button skips the 500 ms check and goes straight to the create-room screen.
                ivCreateRoom.setOnClickListener { onRoomContentClick(it) }


                // Uses the shared debounce, then opens room search.
                llSearch.setOnClickListener { v ->
                    val now = System.currentTimeMillis()
                    val timeInterval: Long = now - ClickTimeTracker.lastClickTime
                    val isForward: Boolean = timeInterval >= 500
                    ClickTimeTracker.lastClickTime = now
                    if (isForward) {
                        val imm = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                        ChatRoomRouter.toRoomSearchActivity()
                    }
                }
                // 排行榜
                llRank.setOnClickListener { v ->
                    val now = System.currentTimeMillis()
                    val timeInterval: Long = now - ClickTimeTracker.lastClickTime
                    val isForward: Boolean = timeInterval >= 500
                    ClickTimeTracker.lastClickTime = now
                    if (isForward) {
                        val imm = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                        RankRouter.toRankingListActivity(0, "global_rank_list")
                    }
                }
            }
            /** 动态获取用户设置的房间分类 */
            observeHomeTabs()

            observeHomeBanner()

            // Headline results go to GiftHotListObserver, which holds this fragment and writes
            // into its binding.
            homeViewModel.loadGiftHeadLines("1", 20).observe(viewLifecycleOwner, GiftHotListObserver(this@TeamFragment))


        }

        // Shows the create-room button only when createRoomId is empty or "0"; any other id hides
        // it. A null response changes nothing.
        homeViewModel.userInfoState.observe(viewLifecycleOwner, object :
            IStateObserver<UserInfoResponse>() {
            override fun onDataChange(data: UserInfoResponse?) {
                super.onDataChange(data)
                data?.apply {
                    binding?.apply {
                        topAppBar?.apply {
                            topMenu?.apply {
                                if (TextUtils.isEmpty(data.createRoomId) || data.createRoomId == "0") {
                                    ivCreateRoom.visible()
                                } else {
                                    ivCreateRoom.gone()
                                }
                            }
                        }
                    }
                }
            }
        })
        // The fetch starts only after the observer above is registered, and it uses the stored
        // user id.
        homeViewModel.fetchUserInfo(AppPrefs.getUserId())

    }


    override fun onVisible() {
        super.onVisible()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.apply {
        }

    }

    /**
     * A null tab payload is skipped, so the existing tabs stay in place.
     */
    private fun observeHomeTabs() {
        homeViewModel.loadHomeTabs()
            .observe(viewLifecycleOwner, object : IStateObserver<ManageHomeTabsBean>() {
                override fun onDataChange(data: ManageHomeTabsBean?) {
                    super.onDataChange(data)
                    data?.let { setupTabs(it) }
                }
            })
    }


    /**
     * A null or empty banner list hides both the container and the carousel. A non-empty list
     * shows them and starts the carousel.
     */
    private fun observeHomeBanner() {
        bannerViewModel.loadBanners("HOME_TOP_BANNER", "")
            .observe(viewLifecycleOwner, object : IStateObserver<ArrayList<BannerInfo>>() {
                override fun onDataChange(data: ArrayList<BannerInfo>?) {
                    super.onDataChange(data)
                    binding?.apply {
                        topAppBar?.apply {
                            topMenu?.apply {
                                if (data == null) {

                                    llHomeAd.gone()
                                    homeAd.gone()
                                }
                                data?.apply {
                                    if (data.isNullOrEmpty()) {
                                        llHomeAd.gone()
                                        homeAd.gone()
                                    } else {

                                        // Looping is enabled only for two or more pages. With one
                                        // banner it stays static.
                                        homeAd.isCanLoop = (data.size > 1)
                                        homeAd.visible()
                                        llHomeAd.visible()

                                        // BannerHolder is passed as a factory, and start() is
                                        // called only after the pages are set.
                                        homeAd.setPages(data) { BannerHolder() }
                                        homeAd.start()
                                    }
                                }

                            }
                        }
                    }

                }
            })
    }
    /**
     * 设置Tab动态数据到界面上
     */
    private fun setupTabs(data: ManageHomeTabsBean) {
        // Rebuilds the tab strip from scratch. Removing the old views and clearing tabFragments
        // first keeps repeated emissions from doing harm. Without that, tab views and fragments
        // would pile up, and the two lists could fall out of step by index.
        binding?.apply {
            topAppBar?.apply {
                teamTab.tabLayout.removeAllViews()
                tabFragments.clear()
                data.tabs.forEachIndexed { index, dto ->
                    val itemView = if (index == 0) {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_start_team_item_tab, teamTab.tabLayout, false) as TextView
                    } else {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_team_item_tab, teamTab.tabLayout, false) as TextView
                    }
                    itemView.text = dto.typeName
                    teamTab.tabLayout.addView(itemView)
                    // 关联 Fragment
                    val frag = LordanorRoutes.getTeamSubFragment(dto.roomType)
                    tabFragments.add(frag)
                }


                // The view callback only reads the selected view. The index callback forwards the
                // old and new index to the pager delegate, and that is what changes the page.
                teamTab.tabLayout.configTabLayoutConfig {
                    // Tab 视图选中回调
                    onSelectViewChange = { lastSelectView, selectViewList, lastIsSelected, clickWhere ->
                        val selectView =
                            selectViewList.first()//第一个元素，始终是“当前选中的视图”
                    }
                    // Tab 的索引选中回调
                    onSelectIndexChange = { lastSelectIndex, selectIndexList, lastIsSelected, clickWhere ->
                        val selectIndex =
                            selectIndexList.first()//第一个元素，始终是“当前选中的索引”
                        tabLayout._viewPagerDelegate?.onSetCurrentItem(lastSelectIndex, selectIndex, lastIsSelected, clickWhere)
                    }
                }

                // Links the pager and the tab layout, so that swiping moves the tab indicator.
                ViewPager1Delegate.install(ucViewpager, teamTab.tabLayout)
                ucViewpager.adapter = TitledFragmentPagerAdapter(childFragmentManager, tabFragments, tabTitles)
                // Keeps every tab page alive off screen: with 5 tabs, the limit is 5, so no page
                // is recreated while switching.
                ucViewpager.offscreenPageLimit = tabFragments.size

                // 默认选中第一个
                ucViewpager.currentItem = selectedTabIndex
            }
        }
    }



    /**
     * Nested class that reaches into the given fragment's binding. A null list becomes an empty
     * list before it goes to the flipper, and the second list is always empty.
     */
    class GiftHotListObserver(private val fragment: TeamFragment) :
        IStateObserver<List<GiftHeadLineResponse>>() {
        override fun onDataChange(data: List<GiftHeadLineResponse>?) {
            super.onDataChange(data)

            fragment.binding?.apply {
                topAppBar?.apply {
                    topMenu?.apply {
                        val tempList = ArrayList<GiftHeadLineResponse>()
                        /** 这里不用管 tempList**/
                        wallFlipper.setNoticeData(ArrayList(data.orEmpty()), tempList)
                        wallFlipper.startFlipping() // 开始滚动播放
                    }
                }

            }

        }
    }

    companion object {

        /**
         * Ignores the clicked view and always opens the create-room screen.
         */
        private fun onRoomContentClick(view :View){
            ChatRoomRouter.toCreateRoomActivity()
        }
        /**
         * 处理透明度渐变：工具栏和 TabLayout 的背景使用同一颜色
         *
         * @param dp    背景变为完全不透明所需的垂直偏移量（像素）
         * @param binding 顶部栏布局的 binding，包含工具栏和 Tab 区域
         * @param appBarLayout 发生偏移的 AppBarLayout
         * @param verticalOffset 滚动偏移量，向上滑动时为负值
         */
        private fun updateToolbarAlpha(
            dp: Int,
            binding: TeamTopAppBarBinding, // 原始 XML 的 binding
            appBarLayout: AppBarLayout,
            verticalOffset: Int
        ) {
            // 根据滑动进度计算透明度 (0-255)
            if (Math.abs(verticalOffset) < dp) {
                // Alpha scales linearly with the offset: with dp 300 and offset -150, 150/300*255
                // gives 127. At offset 0 it is 0, fully transparent.
                val alpha = (Math.abs(verticalOffset) * 1.0f / dp * 255).toInt()

                // The same color goes to the toolbar and the tab background, so both fade
                // together.
                val colorWithAlpha = Color.argb(alpha, 17, 13, 37)

                // 应用到工具栏和 Tab 背景
                binding.toolbar.setBackgroundColor(colorWithAlpha)
                binding.teamTab.tabBackground.setBackgroundColor(colorWithAlpha)

            } else {
                // 超过滑动距离后保持完全不透明
                val full = Color.argb(255, 17, 13, 37)
                // When the offset reaches dp or goes past it, both views stay fully opaque.
                binding.toolbar.setBackgroundColor(full)
                binding.teamTab.tabBackground.setBackgroundColor(full)
            }
        }
    }

    /**
     * Handles the wall views that were registered with the fragment as listener. Tab 1 and tab 2
     * switch which title image is lit and which content view shows. Tapping the first content view
     * opens gift headlines; any other id does nothing here beyond super.
     */
    override fun onViewClicked(viewId: Int) {
        super.onViewClicked(viewId)
        if (viewId == R.id.ll_home_wall_tab1) {
            binding?.apply {
                topAppBar?.apply {
                    topMenu?.apply {
                        ivHomeWallTab1.setImageResource(R.drawable.ic_home_wall_tab1_txt_light)
                        ivHomeWallTab2.setImageResource(R.drawable.ic_home_wall_tab2_txt_gray)
                        llHomeWallTab1Content.visible()
                        llHomeWallTab2Content.gone()
                    }
                }
            }

        } else if (viewId == R.id.ll_home_wall_tab2) {
            binding?.apply {
                topAppBar?.apply {
                    topMenu?.apply {
                        ivHomeWallTab1.setImageResource(R.drawable.ic_home_wall_tab1_txt_gray)
                        ivHomeWallTab2.setImageResource(R.drawable.ic_home_wall_tab2_txt_light)
                        llHomeWallTab1Content.gone()
                        llHomeWallTab2Content.visible()
                    }
                }
            }

        } else if (viewId == R.id.ll_home_wall_tab1_content) {
            LordanorRoutes.openGiftHeadlines()
        }
    }
}
