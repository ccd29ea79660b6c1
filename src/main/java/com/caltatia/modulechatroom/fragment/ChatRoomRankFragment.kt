/*
 * Builds a ranking screen with two pages, each a rank-type fragment for the same rankCode and
 * room, switched by a tab strip above a ViewPager. Everything is wired in initData: it reads the
 * arguments, sets the header labels, builds the page list, configures the tab navigator and then
 * the pager adapter. The tab titles list is shared by the navigator (count and labels) and the
 * pager adapter, so tab index i always matches page i.
 */
package com.caltatia.modulechatroom.fragment

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.utils.PagerAdapterFactory
import com.caltatia.businessbase.utils.ScreenUtils
import com.caltatia.modulechatroom.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import app.router.ChatRoomRouter
import chatroom.databinding.ChatRoomRankBinding
import android.content.Context

/**
 * Registers this fragment under a router path so it can be looked up by path rather than
 * constructed directly.
 */
@Route(path = "/chatroom/ChatRoomRankFragment")
class ChatRoomRankFragment : BaseFragment<ChatRoomRankBinding>() {

    private var roomId: String? = null
    private var rankCode: String? = null
    private var defaultTab = 1


    override fun initListener() {
    }

    override fun getLayoutId() = R.layout.fragment_chatroom_rank


    override fun initData() {
        // A non-String value under this key makes the cast throw.
        roomId = (requireArguments().get("intent_room_id") ?: "") as String
        // The arguments must carry rankCode, because both pages below are built with rankCode!!.
        rankCode = requireArguments().getString("rankCode")
        val titles = ArrayList<String>()
        titles.add("今日")
        titles.add("本周")
        val mFragments = ArrayList<Fragment>()
        val chatroomRankBinding = getViewBinding()
        if (chatroomRankBinding != null) {
            // Only these two codes change the header and tip text; any other code leaves the texts
            // set in the layout.
            if (rankCode == "rank_charm") {
                chatroomRankBinding.rankText.text = "魅力值"
                chatroomRankBinding.rankTipText.text = "按当天/本周的魅力值进行排序"
            } else if (rankCode == "rank_rich") {
                chatroomRankBinding.rankText.text = "豪气值"
                chatroomRankBinding.rankTipText.text = "按当天/本周的豪气值进行排序"
            }
            // The second argument selects the page type: 1 for the first title and 2 for the
            // second, in the same order as the titles list.
            mFragments.add(ChatRoomRouter.getChatRoomRankTypeFragment(rankCode!!, 1, roomId ?: "0"))
            mFragments.add(ChatRoomRouter.getChatRoomRankTypeFragment(rankCode!!, 2, roomId ?: "0"))
            chatroomRankBinding.indicator.setBackgroundResource(R.drawable.shape_chat_room_new_rank_bg)
            val commonNavigator = CommonNavigator(context)
            commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {//和viewpager建立关系
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // The indicator is a filled bar the size of a tab label, not an underline; its
                    // corner radius is half its height, so the ends are fully rounded.
                    val height = ScreenUtils.dip2px(24f)
                    val width = ScreenUtils.dip2px(59f)
                    indicator.lineHeight = height.toFloat()
                    indicator.lineWidth = width.toFloat()
                    indicator.roundRadius = height / 2f
                    indicator.setColors(ContextCompat.getColor(requireContext(), R.color.Color_33D0D8FB))
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val title = ClipPagerTitleView(context, 22)
                    title.text = titles[index]
                    // Clip colour and text colour are the same, so the label keeps one colour
                    // while the indicator slides under it.
                    title.setClipColor(ContextCompat.getColor(requireContext(), R.color.Color_D0D8FB))
                    title.setTextColor(ContextCompat.getColor(requireContext(), R.color.Color_D0D8FB))
                    // Tapping a title jumps the pager to that tab's page, which in turn moves the
                    // indicator through the binding below.
                    title.setOnClickListener {
                        chatroomRankBinding.pager.currentItem = index
                    }
                    return title
                }
            })
            chatroomRankBinding.indicator.navigator = commonNavigator
            // Forwards the pager's scroll and selection callbacks to the indicator so the bar
            // follows swipes.
            ViewPagerHelper.bind(chatroomRankBinding.indicator, chatroomRankBinding.pager)

            // childFragmentManager ties the pages' lifecycle to this fragment rather than to the
            // activity.
            chatroomRankBinding.pager.adapter = PagerAdapterFactory.createPagerAdapter(childFragmentManager, mFragments, titles)
            // With two pages, a limit of one keeps the page that is not shown alive as well, so
            // switching tabs does not rebuild either list.
            chatroomRankBinding.pager.offscreenPageLimit = 1
            chatroomRankBinding.pager.currentItem = 0
        }


    }

}
