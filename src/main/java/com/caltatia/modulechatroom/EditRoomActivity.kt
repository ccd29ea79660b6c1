/*
 * Builds the room-settings screen, which has two tabs: room info and member management. initData
 * reads the serialized room detail from the intent and derives the room id and the mode. It then
 * sets up the title bar, whose save button hands off to the info fragment. Next it inflates one
 * tab view and builds one router-created fragment per title, then links the tab layout to the
 * ViewPager. Picking a tab moves the pager and shows the save button only on the first tab.
 */
package com.caltatia.modulechatroom

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.ktx.gone
import com.kotlin.ktx.visible
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.network.bean.chatroom.ChatRoomDetailResponse
import com.caltatia.businessbase.utils.PagerAdapterFactory
import com.caltatia.modulechatroom.fragment.RoomInfoFragment
import com.caltatia.modulechatroom.fragment.RoomManagerFragment
import app.router.ChatRoomRouter
import chatroom.databinding.EditRoomActivityBinding
import com.angcyo.tablayout.ViewPager1Delegate
/**
 * @Description: 房间设置页面
 *
 */

@Route(path = "/chatroom/chat/EditChatRoomActivity")
class EditRoomActivity : BaseVmActivity<EditRoomActivityBinding>() {

    companion object

    //房间ID
    private var roomId = ""

    //房间详情
    private var chatRoomDetail: ChatRoomDetailResponse? = null

    //创建房间 0：编辑  1：创建
    private var createMode = 0

    override fun initData() {
        chatRoomDetail =
            intent.getSerializableExtra("chatRoomDetailResponse") as ChatRoomDetailResponse?
        // The router sends the room inside the detail; no caller sends a separate room id.
        roomId = chatRoomDetail?.roomSceneVo?.profile?.roomId ?: ""

        // A missing detail or room id leaves roomId empty, which gives create mode 1. Any
        // non-empty id gives edit mode 0.
        createMode = if (roomId.isEmpty()) 1 else 0

        getTitleBar()?.apply {
            this@EditRoomActivity.setTitleBarVisible(true)
            setTitle("房间设置")
            setLightStyle()
            setRightContent("保存")
            setRightBtnListener {
                // Saving only works once tab index 0 has stored infoFragment. Until then, a tap
                // does nothing.
                infoFragment?.let { infoFrag ->
                    infoFrag.saveRoomInfo()
                }
            }
        }

        // 初始化 TabLayout
        mBinding?.let { pagerDataBinder ->
            tabTitles.forEachIndexed { index, s ->
                val tabView = LayoutInflater.from(this)
                    .inflate(
                        R.layout.layout_chat_item_tab, pagerDataBinder.tabLayout, false
                    ) as TextView
                tabView.text = s
                pagerDataBinder.tabLayout.addView(tabView)
                // Fragment order must match tabTitles: index 0 is room info and 1 is member
                // management. Any extra title falls back to another room-info fragment.
                when (index) {
                    0 -> {
                        val roomInfoFragment =
                            ChatRoomRouter.getRoomInfoFragment(chatRoomDetail) as RoomInfoFragment
                        infoFragment = roomInfoFragment
                        fragments.add(roomInfoFragment)
                    }
                    1 -> {
                        val roomManagerFragment =
                            ChatRoomRouter.getRoomManagerFragment(chatRoomDetail) as RoomManagerFragment
                        managerFragment = roomManagerFragment
                        fragments.add(roomManagerFragment)
                    }
                    else ->
                        fragments.add(
                            ChatRoomRouter.getRoomInfoFragment(chatRoomDetail)
                        )
                }
            }

            // Tab 选中时联动 ViewPager，并切换保存按钮的显示
            pagerDataBinder.tabLayout.configTabLayoutConfig {
                onSelectViewChange = TabSelectListener
                // The first entry of type is the newly selected index. It is forwarded to the
                // pager so that the tab and the page stay in step.
                onSelectIndexChange = { position, type, smooth, top ->
                    val showIndex = type.first()
                    this.tabLayout.let {
                        // _viewPagerDelegate is only attached by ViewPager1Delegate.install below.
                        // Before that, the safe call skips paging.
                        it._viewPagerDelegate?.onSetCurrentItem(
                            position, showIndex, smooth, top
                        )
                    }
                    when (showIndex) {
                        0 -> getTitleBar()?.rightTextView?.visible()
                        // The member-management tab hides save, because saving only goes through
                        // the info fragment.
                        1 -> getTitleBar()?.rightTextView?.gone()
                    }
                }
            }
            // 关联 ViewPager 并设置 Fragment 适配器
            ViewPager1Delegate.install(
                pagerDataBinder.viewpager, pagerDataBinder.tabLayout
            )

            with(pagerDataBinder.viewpager) {
                adapter =
                    PagerAdapterFactory.createPagerAdapter(supportFragmentManager, fragments, tabTitles)
                // Keeping all pages offscreen (two here) keeps the info fragment alive while the
                // manager tab is shown.
                offscreenPageLimit = fragments.size
                // Starting on tab 0 matches the save button being visible at first.
                currentItem = initialTab
            }
        }
    }

    override fun onViewClick(id: Int) {
        super.onViewClick(id)
    }

    //房间基本信息
    private var infoFragment: RoomInfoFragment? = null

    //房间管理信息
    private var managerFragment: RoomManagerFragment? = null

    //房间关联 Fragment
    private val fragments = ArrayList<Fragment>()

    private val tabTitles = arrayListOf("房间信息", "人员管理")

    //开始位置
    private var initialTab = 0

}
