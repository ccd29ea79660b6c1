/*
 * Builds a two-tab chat room screen: a tab strip and a ViewPager whose pages come from
 * ChatRoomRouter, one per fixed tab name. initView wires the search and rank buttons and builds
 * the tabs. It then observes the categories stream of IndexViewModel. Each emission refills titles
 * and rebuilds the tabs and pager, and an error switches to the error view. Tab selections reach
 * the pager through the installed ViewPager1Delegate, and an EventBus handler turns payment result
 * codes into toasts.
 */
package com.caltatia.modulechatroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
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
import chatroom.databinding.ChatRoomFragmentBinding
import error.ErrorCode
import org.greenrobot.eventbus.Subscribe
import com.angcyo.tablayout.ViewPager1Delegate
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/chatroom/ChatRoomFragment")
class ChatRoomFragment : BaseFragment<ChatRoomFragmentBinding>() {

    /**
     * Replaced on every setupTabs call so the recommend page can be handed the current pager.
     */
    private var roomListFragment: RoomListFragment? = null

    /**
     * Cleared and refilled by setupTabs in tabNames order, so page index i matches tab view i.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Renames the generated JVM getter to indexViewModel; Kotlin callers reach the field through
     * getChatRoomViewModel.
     */
    @get:JvmName("indexViewModel")
    private val chatRoomViewModel: IndexViewModel by viewModel()
    private val secondViewModel: UserViewModel by viewModel()
    private val thirdViewModel: ChatRoomViewModel by viewModel()

    private val titles = ArrayList<String>()
    /**
     * Assigned only by the categories observer; its titles feed the pager adapter.
     */
    private var userCats = ArrayList<UserCatPojo>()
    private var tabNames = arrayListOf<String>("推荐", "扩列")
    /**
     * Reapplied to the pager after each rebuild; nothing in this class writes it, so every rebuild
     * lands on page 0.
     */
    private var currentTab = 0

    /**
     * Read in onCreate from the arguments under the keys param1 and param2.
     */
    private var firstArgument: String? = null
    private var secondArgument: String? = null

    private fun doNothing() {
        //do nothing
    }

    companion object {

    }


    private fun onNavigateClick(v: View) {
        ChatRoomRouter.toRoomSearchActivity()
    }

    private fun onGlobalRankClick(v: View) {
        RankRouter.toRankingListActivity(0, "global_rank_list")
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_room

    override fun initView() {
        ImmersionBar.setStatusBarView(activity, binding?.vStatus)
        binding?.apply {
            vStatus.postDelayed({
                doNothing()
            }, 500)
            ivSearch.setOnClickListener {
                onNavigateClick(it)
            }
            ivRank.setOnClickListener {
                onGlobalRankClick(it)
            }
            setupTabs()
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again when initView runs for a new view.
        getChatRoomViewModel().categories
            .observe(this.viewLifecycleOwner, object : IStateObserver<List<UserCatPojo>>() {
                override fun onDataChange(data: List<UserCatPojo>?) {
                    super.onDataChange(data)
                    userCats = data as ArrayList<UserCatPojo>
                    // Titles are rebuilt in category order, so a second emission replaces the
                    // first rather than appending to it.
                    titles.clear()
                    userCats.forEach {
                        titles.add(it.title)
                    }
                    // Tabs are built again once data arrives, so the adapter receives the fresh
                    // titles.
                    setupTabs()
                    showContent()

                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    showError()
                }
            })
    }

    private fun setupTabs() {
        binding?.apply {
            // Removing old views and pages first keeps views and pages one-to-one; without it,
            // each call would append a second set.
            socialTypeTab.removeAllViews()
            fragments.clear()

            for (tabName in tabNames) {
                val tab = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_soical_item_tab, socialTypeTab, false) as TextView
                tab.text = tabName
                socialTypeTab.addView(tab)

                // Only these two names create pages; any other name would add a tab view with no
                // page behind it.
                if (tabName == "推荐") {
                    roomListFragment =
                        ChatRoomRouter.getRoomListFragment(tabName) as RoomListFragment
                    fragments.add(roomListFragment!!)

                    roomListFragment?.setSocialViewPager(binding?.socialViewpager)

                } else if (tabName == "扩列") {
                    fragments.add(ChatRoomRouter.getExpandColumnFragment(tabName))

                }
            }

            socialTypeTab.configTabLayoutConfig {
                onSelectViewChange = { _, selectViewList, _, _ ->
                    val selectedIndex = selectViewList.first()

                }

                // Only the first selected index is used, and the pager moves from fromIndex to it
                // through the delegate set up by install below.
                onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                    // 切换
                    val selectedIndex = selectIndexList.first()
                    this@configTabLayoutConfig.tabLayout._viewPagerDelegate?.onSetCurrentItem(fromIndex, selectedIndex, reselect, fromUser)
                }
            }

            // Links the pager with the tab strip; the selection handler above reaches the pager
            // through this delegate.
            ViewPager1Delegate.install(socialViewpager, socialTypeTab)
            socialViewpager.adapter = PagerAdapterFactory.createPagerAdapter(
                childFragmentManager, fragments
                , titles
            )
            // With the limit equal to the page count, two here, both pages stay alive off screen,
            // so switching tabs does not recreate them.
            socialViewpager.offscreenPageLimit = fragments.size
            socialViewpager.currentItem = currentTab
        }
    }

    override fun initData() {
    }

    override fun onReload() {
        super.onReload()
    }

    fun getChatRoomViewModel(): IndexViewModel {
        return chatRoomViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstArgument = it.getString("param1")
            secondArgument = it.getString("param2")
        }
    }


    /**
     * Runs on the main thread, so the toast can be shown directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResult(event: ErrorCode) {
        // Code 0 means success and -2 means the user cancelled; every other code is reported as a
        // failed payment.
        when (event.errorCode) {
            0 -> {
                //支付成功
                ToastUtils.showText("成功")
            }
            -2 -> {
                ToastUtils.showText("你已取消支付")
            }
            else -> {
                //支付失败
                ToastUtils.showText("支付失败")
            }
        }
    }
}
