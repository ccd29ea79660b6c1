/*
 * Builds a tabbed pager of gift groups taken from GiftManager, one GiftPageFragment per group, and
 * ties it to a SlidingTabLayout. tabType and giftType, set in newInstance, pick the source:
 * tabType 100 puts common groups before packet groups, and otherwise a single list is chosen.
 * initView stores the view references and calls loadTabs(0). loadTabs can run again later with a
 * group type to rebuild the pages and preselect that tab, but it needs those references first. An
 * EventBus handler reads stock descriptions from gift events.
 */
package com.caltatia.businessbase.widget.gift.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.caltatia.businessbase.R
import com.caltatia.businessbase.base.BaseFragment
import com.caltatia.businessbase.bus.SystemEvent
import com.caltatia.businessbase.network.bean.system.GiftListBean
import com.caltatia.businessbase.network.bean.system.GiftVo
import com.caltatia.businessbase.utils.ClickThrottle
import com.caltatia.businessbase.widget.gift.helper.GiftManager
import app.databinding.PrivateGiftTopItemBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.expression.TitledFragmentPagerAdapter

class GiftTabFragment : BaseFragment<PrivateGiftTopItemBinding>() {

    private var tabLayout: SlidingTabLayout? = null
    private var pagerAdapter: TitledFragmentPagerAdapter? = null
    private var viewPager: ViewPager? = null
    /**
     * 100 builds common plus packet tabs, 3 uses packet groups, and any other value is passed
     * straight to each page as its type.
     */
    private var tabType = 0
    /**
     * Records the group type last requested from loadTabs.
     */
    private var selectedType = 0
    /**
     * Consulted only when tabType is neither 100 nor 3: 1 selects common gifts, 8 cached gifts,
     * anything else private gifts. The values 1 and 3 also trigger notifyRefresh after loading.
     */
    private var giftType = 0
    /**
     * Becomes true after the first completed loadTabs.
     */
    private var loaded = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_private_gift_top_item
    }

    override fun initData() {
    }

    override fun initView() {
        val binding = getBinding()
        if (binding != null) {
            tabLayout = binding.tablayout
            viewPager = binding.viewpager
            binding.ivGiftTips.visibility = View.GONE
            binding.ivGiftTips.setOnClickListener { view -> onHelpClick(view) }
        }
        // Type 0 matches no tab search, so the first tab stays selected.
        loadTabs(0)
    }

    private fun onHelpClick(view: View) {
        // A rapid repeat click returns early.
        if (ClickThrottle.isRapidClickDefault()) {
            return
        }
    }

    private fun notifyRefresh() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateChatGiftEvent(event: SystemEvent.giftStockDescGiftEvent) {
        // Skips events once the view is gone or when the gift has no descTip.
        if (getBinding() == null || event.giftVo == null || event.giftVo!!.descTip == null) {
            return
        }
        val giftVo: GiftVo? = event.giftVo
        // Only goodsType 5 with a stockDesc reaches the jump fields.
        if (giftVo?.goodsType == 5 && (giftVo.stockDesc != null)) {
            val jumpType = giftVo.stockDesc!!.jumpType
            val jumpData = giftVo.stockDesc!!.jumpData
            if (jumpType != null && jumpType == 1) {
            } else if (jumpType != null) {
            }
        }
    }

    /**
     * Fills titles, types and fragments as parallel lists, where index i in each describes the
     * same tab, then replaces the pager adapter. A type of 0 or less keeps tab 0 selected.
     */
    fun loadTabs(type: Int) {
        selectedType = type
        val titles = ArrayList<String>()
        var types = ArrayList<Int>()
        val fragments = ArrayList<Fragment>()
        // Common groups come first with page type 4, then packet groups with page type 3.
        if (100 == this.tabType) {

            //通用礼包
            for (vo in GiftManager.getInstance().getCommonGifts()) {
                titles.add(vo.groupName)
                types.add(vo.groupType)
                fragments.add(
                    GiftPageFragment.newInstance(
                        4,
                        vo.groupType,
                        vo.giftList
                    )
                )
            }

            //背包礼物
            var packetList: List<GiftListBean> = GiftManager.getInstance().getPacketGifts()
            // An empty packet list still yields one "背包" tab with an empty list and type -1, so
            // that tab always exists; -1 never matches a positive requested type.
            if (packetList.size == 0) {
                titles.add("背包")
                var emptyGiftList = ArrayList<GiftVo>()
                types.add(-1)
                fragments.add(
                    GiftPageFragment.newInstance(
                        3,
                        0,
                        emptyGiftList
                    )
                )
            }
            for (vo in packetList) {
                val name: String = vo.groupName
                // A group named "普通" is titled "背包"; other groups keep their own names.
                titles.add(if ("普通" == name) "背包" else name)
                types.add(vo.groupType)
                fragments.add(
                    GiftPageFragment.newInstance(
                        3,
                        vo.groupType,
                        vo.giftList
                    )
                )
            }
        } else {
            val infoList: List<GiftListBean>
            // tabType 3 takes precedence over giftType.
            if (3 == this.tabType) {
                //背包礼物
                infoList = GiftManager.getInstance().getPacketGifts()
            } else if (1 == giftType) {
                infoList = GiftManager.getInstance().getCommonGifts()
            } else if (8 == giftType) {
                infoList = GiftManager.getInstance().getCachedGifts()
            } else {
                infoList = GiftManager.getInstance().getPrivateGifts()
            }
            for (infoBean in infoList) {
                titles.add(infoBean.groupName)
                types.add(infoBean.groupType)
                // Here each page gets tabType itself as its page type.
                fragments.add(
                    GiftPageFragment.newInstance(
                        tabType,
                        infoBean.groupType,
                        infoBean.giftList
                    )
                )
            }
        }
        pagerAdapter = TitledFragmentPagerAdapter(
            childFragmentManager,
            fragments, titles
        )
        viewPager!!.adapter = pagerAdapter
        // The limit equals the page count, so every page stays alive when tabs are switched.
        viewPager!!.offscreenPageLimit = fragments.size
        // Resets to the first page before the tab strip is attached.
        viewPager!!.currentItem = 0
        tabLayout!!.setViewPager(viewPager)
        if (type > 0) {
            // Picks the first tab whose group type equals type. Example: types [2, 5, 9] with type
            // 5 selects index 1 on both the pager and the strip; with no match, tab 0 stays.
            for (j in types.indices) {
                if (types.get(j) == type) {
                    viewPager!!.currentItem = j
                    tabLayout!!.currentTab = j
                    break
                }
            }
        }
        loaded = true
        // Runs only for giftType 1 or 3.
        if (giftType == 1 || giftType == 3) {
            notifyRefresh()
        }
    }

    companion object {

        /**
         * The values set here are read later, when the view is built; type becomes tabType.
         */
        fun newInstance(type: Int, giftType: Int): GiftTabFragment {
            return GiftTabFragment().apply {
                tabType = type
                this.giftType = giftType
            }
        }
    }
}
