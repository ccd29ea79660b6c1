/*
 * Shows guild applications on two tabs, with one list fragment from GuildRouter per tab. start
 * passes a room id as the "roomid" extra, and initData reads it to pick the screen title. initData
 * then builds the tab views and fragments in the same order, so a tab's index equals its page
 * index, and links the tab layout and ViewPager both ways. updateTabTitle relabels a tab with a
 * count, so it needs the tab views that initData adds.
 */
package com.caltatia.modulemyguild

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.caltatia.businessbase.base.BaseVmActivity
import ui.expression.TitledFragmentPagerAdapter
import app.router.GuildRouter
import guild.binding.GuildApplyBinding
import com.angcyo.tablayout.ViewPager1Delegate

class GuildApplyActivity : BaseVmActivity<GuildApplyBinding>() {

    companion object {
        /**
         * The room id given here is the only input initData reads; an empty id takes the first
         * title branch.
         */
        fun start(mActivity: Activity, roomId: String) {
            val intent = Intent(mActivity, GuildApplyActivity::class.java)
            intent.putExtra("roomid", roomId)
            mActivity.startActivity(intent)
        }
    }

    private var applyType: Int = 0
    /**
     * Never changed in this class, so the first tab is shown on open.
     */
    private var initialTab: Int = 0
    private val tabTitles = arrayListOf("加入申请", "退出申请")
    private val fragments = ArrayList<Fragment>()

    private var roomId = ""


    override fun onViewClick(id: Int) {
        super.onViewClick(id)
    }

    /**
     * pos 0 gets the first title and any other pos the second. num 0 shows the bare title;
     * otherwise the count is added in brackets, so pos 1 with num 3 shows the second title plus
     * "(3)". pos must be a child index of applyTab or the lookup throws.
     */
    fun updateTabTitle(pos: Int, num: Int) {
        val titleLayout = getViewBinding()
        titleLayout?.run {
            val textview = this.applyTab[pos] as TextView
            if (num == 0) {
                textview.text = if (pos == 0) "加入申请" else "退出申请"
            } else {
                textview.text = if (pos == 0) "加入申请($num)" else "退出申请($num)"
            }
        }
    }

    override fun initData() {
        //判断是否是房间入口
        roomId = intent.getStringExtra("roomid").toString()
        if (roomId.isEmpty()) {
            //房间申请
            applyType = 1
            getTitleBar()?.apply {
                setLightStatusBar(true)
                setTitle("房间申请")
                setLightStyle()
            }
        } else {
            applyType = 0
            getTitleBar()?.apply {
                setLightStatusBar(true)
                setTitle("人员申请")
                setLightStyle()
            }
        }

        getViewBinding()?.run {
            tabTitles.forEachIndexed { index, title ->
                val tabView = LayoutInflater.from(this@GuildApplyActivity).inflate(R.layout.layout_chat_item_tab, applyTab, false) as TextView
                tabView.text = title
                applyTab.addView(tabView)

                // 为每个tab创建对应的Fragment
                fragments.add(
                    when (index) {
                        // Tab 0 gets list type 1 and tab 1 gets type 2; the type-0 branch runs
                        // only if more titles are added.
                        0 -> {
                            GuildRouter.getGuildApplyListFragment(1, roomId)
                        }

                        1 -> {
                            GuildRouter.getGuildApplyListFragment(2, roomId)
                        }

                        else -> {
                            GuildRouter.getGuildApplyListFragment(0, roomId)
                        }
                    }
                )
            }

            // The index callback reaches the ViewPager through the delegate that install sets up
            // below; until then the safe call does nothing.
            applyTab.configTabLayoutConfig {
                // ViewPager 和 Tab 的双向关联
                onSelectViewChange = { itemView, selectViewList, select, fromUser ->
                    selectViewList.first()
                }

                // Tab 选中的下标改变, 通知 ViewPager 选中相应的 Page
                onSelectIndexChange = { index, selectIndexList, select, fromUser ->
                    val selectIndex = selectIndexList.first()
                    applyTab._viewPagerDelegate?.onSetCurrentItem(index, selectIndex, select, fromUser)
                }
            }

            // 将 Tab 和 ViewPager 绑定在一起
            val viewPager = viewpager
            ViewPager1Delegate.install(viewPager, applyTab)

            // 设置ViewPager适配器
            viewPager.adapter = TitledFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
            // With two pages, a limit of 2 keeps both fragments alive instead of recreating them
            // on swipe.
            viewPager.offscreenPageLimit = fragments.size
            // 设置初始显示的Tab
            viewPager.setCurrentItem(initialTab)
        }
    }
}
