/*
 * Shows a chat room's online user list and two ranking lists as swipeable tabs inside a dialog.
 * initViews reads the room id and the starting page from the arguments and then calls
 * setupViewPager. That method builds one tab view and one child fragment per title, links the tab
 * layout to the ViewPager, and opens the requested page. onStart makes the window full width and
 * 70% of the screen height, and an event bus event closes the dialog.
 */
package com.caltatia.modulechatroom.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.router.ChatRoomRouter
import app.viewmodel.ChatRoomViewModel
import chatroom.databinding.RoomRankDialogBinding
import com.caltatia.businessbase.bus.ChatRoomEvent
import com.caltatia.businessbase.utils.PagerAdapterFactory
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.businessbase.widget.dialog.BaseDialog
import com.caltatia.modulechatroom.R
import org.greenrobot.eventbus.Subscribe
import com.angcyo.tablayout.ViewPager1Delegate
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 房间排行
 */
class RoomRankDialogFragment : BaseDialog<RoomRankDialogBinding>() {
    private var roomId: String? = null
    private val viewModel by viewModel<ChatRoomViewModel>()
    /**
     * The order of these titles also decides which fragment sits at each index: 0 is the online
     * list, 1 is the rank fragment with "rank_charm", and 2 is the one with "rank_rich".
     */
    private val titles = arrayListOf("在线列表", "房间魅力榜", "房间豪气榜")
    private val fragments = ArrayList<Fragment>()
    /**
     * Starting page read from "pos". getInt returns 0 when the key is absent, so the first tab
     * opens by default.
     */
    private var position = 0
    override fun getLayoutId(): Int {
        return R.layout.dialog_room_rank
    }


    private fun setupViewPager() {
        binding?.apply {

            // Each pass adds one tab view and one fragment, so tab i and page i stay aligned. A
            // missing room id is passed to the fragments as "0".
            titles.forEachIndexed { index, s ->
                val tabView: TextView =
                    LayoutInflater.from(activity).inflate(R.layout.layout_chat_item_tab, tabLayout, false) as TextView
                tabView.text = s
                tabLayout.addView(tabView)
                when (index) {
                    0 -> {
                        fragments.add(ChatRoomRouter.getChatRoomOnlineUserFragment(roomId ?: "0"))
                    }
                    1 -> {
                        fragments.add(ChatRoomRouter.getChatRoomRankFragment("rank_charm", roomId ?: "0"))
                    }
                    2 -> {
                        fragments.add(ChatRoomRouter.getChatRoomRankFragment("rank_rich", roomId ?: "0"))
                    }
                    else -> {
                        fragments.add(ChatRoomRouter.getChatRoomOnlineUserFragment(roomId ?: "0"))
                    }
                }
            }


            tabLayout.configTabLayoutConfig {
                onSelectViewChange = { _, selectViewList, byViewClick, fromViewPagerDrag ->
                    val selectView: View =
                        selectViewList.first() //这里只拿到第一个选中的View

                }
                // Forwards each tab selection to the ViewPager delegate, so tapping a tab switches
                // the page.
                onSelectIndexChange = { position, selectIndexList, byViewClick, fromViewPagerDrag ->
                    val selectIndex: Int =
                        selectIndexList.first() //这里只拿到第一个选中tabView的index

                    this@configTabLayoutConfig.tabLayout._viewPagerDelegate?.onSetCurrentItem(position, selectIndex, byViewClick, fromViewPagerDrag)
                }
            }


            // Attaches the delegate that the onSelectIndexChange handler above reaches through
            // _viewPagerDelegate.
            ViewPager1Delegate.install(viewPager, tabLayout)  //关联 ViewPager

            viewPager.adapter = PagerAdapterFactory.createPagerAdapter(childFragmentManager, fragments, titles)
            viewPager.offscreenPageLimit = fragments.size //预加载全部页面
            // Set after the adapter so the index refers to real pages. For example, pos 2 opens
            // the third tab.
            viewPager.currentItem = position


        }
    }


    override fun initViews() {
        roomId = requireArguments().getString("intent_room_id")
        position = requireArguments().getInt("pos")
        setupViewPager()
        binding?.apply {
        }

    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChatRoomEvent.ChatRoomFinishOnlineListEvent?) {
        // Closes the rank dialog when the online list posts its finish event. The state-loss
        // variant still works after the host has saved its state.
        dismissAllowingStateLoss()
    }


    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        val window = dialog.window
        if (null != window) {
            // Transparent window background, so only the layout's own background shows.
            window.setBackgroundDrawable(ColorDrawable(0))
            val params = window.attributes
            params.gravity = gravity
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            // Truncated to an int. For example, a 2000px screen gives a 1400px dialog height.
            val screenHeight = (ScreenUtils.getScreenHeight() * 0.7).toInt()
            params.height = screenHeight
            window.attributes = params
        }
        // Back press and touching outside the dialog both follow isCancelableOnTouchOutside.
        isCancelable = isCancelableOnTouchOutside
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside)


    }
}
