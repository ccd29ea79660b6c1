/*
 * Shows a two-tab screen: a tab strip built from two title strings sits above a ViewPager that
 * holds a guests fragment and a collected-room fragment. initData makes the back control call
 * finish() and then runs setupTabs. setupTabs adds one inflated tab view per title, links the tab
 * layout and the pager through ViewPager1Delegate, and then gives the pager an adapter built from
 * the same fragment and title lists.
 */
package com.caltatia.modulemine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.router.MineRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.utils.PagerAdapterFactory
import com.caltatia.modulemine.R
import mine.databinding.ActivityMyNewGuestBinding
import com.angcyo.tablayout.ViewPager1Delegate

@Route(path = "/mine/MyGuestsActivity")
class MyGuestsNewActivity : BaseVmActivity<ActivityMyNewGuestBinding>() {
    /**
     * Tabs and pages are matched by index, so fragments must be added in the same order as the
     * titles.
     */
    private var fragments: ArrayList<Fragment>? = arrayListOf()

    override fun initData() {
        getBinding()?.apply {
            relativeLayout.setOnClickListener {
                onBackClick(it)
            }

            setupTabs()
        }
    }

    private fun setupTabs() {
        getRootContainer()?.setBackgroundColor( ContextCompat.getColor(this, R.color.color_141519))

        getBinding()?.apply {
            val titles = arrayListOf<String>()
            titles.add("访客")
            titles.add("收藏")

            fragments?.add(MineRouter.getMyGuestsFragment(4))
            fragments?.add(MineRouter.getCollectRoomFragment())
            // Each tab is inflated with attachToRoot false and then added by hand, so it becomes a
            // child of tabLayout.
            titles.forEachIndexed { _, title ->
                val tabView = LayoutInflater.from(this@MyGuestsNewActivity).inflate(R.layout.layout_item_tab, tabLayout, false) as TextView
                tabView.text = title
                tabLayout.addView(tabView)
            }

            // The index-change handler dereferences _viewPagerDelegate with !!, so any selection
            // change relies on that delegate already being set by the install call below.
            tabLayout.configTabLayoutConfig {
                onSelectViewChange = { selectedView, selectViewList, isClick, reselect ->
                    val firstSelectedView = selectViewList.first()
                }

                // keep the pager in step with the selected tab
                onSelectIndexChange = { position, selectIndexList, isUserClick, isLinker ->
                    val firstSelectedIndex = selectIndexList.first()
                    tabLayout._viewPagerDelegate!!.onSetCurrentItem(position, firstSelectedIndex, isUserClick, isLinker)
                }
            }

            ViewPager1Delegate.install(viewPager, tabLayout)
            viewPager.adapter = PagerAdapterFactory.createPagerAdapter(
                supportFragmentManager,
                fragments,
                titles
            )

            // With two fragments the limit is 2, so both pages stay alive when they are off
            // screen. The !! holds because fragments is never reassigned here.
            viewPager.offscreenPageLimit = fragments?.size!!
            viewPager.currentItem = 0
        }

    }

    private fun onBackClick(view: View) {
        finish()
    }

}
