package com.caltatia.modulechat.ui

import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.chat.databinding.FragmentChatBinding
import app.router.ChatRoutes
import app.router.MineRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.ViewPager1Delegate
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.modulechat.R
import com.gyf.immersionbar.ImmersionBar

/**
 * The home screen's message tab: conversations, call history and missed calls under one tab bar.
 */
@Route(path = "/chat/ChatFragment")
class ChatFragment : BaseFragment<FragmentChatBinding>() {

    override fun getLayoutId() = R.layout.fragment_chat

    override fun initView() {
        val binding = mBinding ?: return
        ImmersionBar.setStatusBarView(this, binding.vStatus)
        val fragments = listOf<Fragment>(
            ChatRoutes.getChatListFragment(0),
            ARouter.getInstance().build("/chat/ChatVideoListFragment").navigation() as Fragment,
            ARouter.getInstance().build("/chat/MissCallListFragment").navigation() as Fragment
        )
        val titles = intArrayOf(R.string.chat_tab_message, R.string.chat_tab_call, R.string.chat_tab_missed)
        for (title in titles) {
            val tab = TextView(requireContext())
            tab.gravity = Gravity.CENTER
            tab.setText(title)
            binding.socialTypeTab.addView(tab)
        }
        // the tab showing reads in the accent colour, the others grey
        binding.socialTypeTab.configTabLayoutConfig {
            tabEnableTextColor = true
            tabSelectColor = ContextCompat.getColor(requireContext(), R.color.wanyu_color_6236ff)
            tabDeselectColor = ContextCompat.getColor(requireContext(), R.color.wanyu_color_999999)
        }
        binding.socialViewpager.offscreenPageLimit = fragments.size
        // the call lists (LazyLoadFragment) load when the pager tells them they show (setUserVisibleHint)
        binding.socialViewpager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT
        ) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        ViewPager1Delegate.install(binding.socialViewpager, binding.socialTypeTab)
        binding.ivChatFriend.setOnClickListener { MineRouter.toFriendsListActivity(0) }
    }

    override fun initData() {
    }
}
