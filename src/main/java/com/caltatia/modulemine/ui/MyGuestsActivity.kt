/*
 * Builds a two-tab visitor screen: one inflated tab view per title is added to tabLayout, one
 * fragment per tab comes from MineRouter, and ViewPager1Delegate links tabs and pager. Tab views,
 * titles and fragments share index order, so index 0 of each belongs together.
 */
package com.caltatia.modulemine.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caltatia.businessbase.base.BaseVmActivity
import com.caltatia.businessbase.utils.PagerAdapterFactory
import com.caltatia.modulemine.R
import mine.databinding.ActivityMyGuestBinding
import app.router.MineRouter
import com.angcyo.tablayout.ViewPager1Delegate

/**
 * 访客
 * 
 */
class MyGuestsActivity : BaseVmActivity<ActivityMyGuestBinding>() {

    /**
     * Filled once in setupTabs and handed to the pager adapter.
     */
    private var tabFragments: ArrayList<Fragment>? = ArrayList()

    override fun initData() {
        getBinding()?.apply {
            relativeLayout.setOnClickListener { onBackClick(it) }
            setupTabs()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun setupTabs() = getBinding()?.apply {
        // Tab views are added in title order, which must match the fragment order below.
        val tabTitles = arrayListOf("谁看过我", "我看过谁").also { titles ->
            titles.forEach { title ->
                val textView = LayoutInflater.from(this@MyGuestsActivity)
                    .inflate(R.layout.layout_item_tab, tabLayout, false) as TextView
                textView.text = title
                tabLayout.addView(textView)
            }
        }

        tabFragments?.apply {
            add(MineRouter.getMyGuestsFragment(4))
            add(MineRouter.getMyGuestsFragment(5))
        }

        tabLayout.configTabLayoutConfig {
            // Forwards the chosen index to the pager; the !! relies on ViewPager1Delegate.install
            // having run before any selection.
            onSelectIndexChange = { position: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean ->
                val tabIndex = selectIndexList.first()
                tabLayout._viewPagerDelegate!!.onSetCurrentItem(position, tabIndex, reselect, fromUser)
            }
            onSelectViewChange = { fromView, selectViewList, reselect, fromUser ->
                val selectView = selectViewList.first()
            }
        }

        ViewPager1Delegate.install(viewPager, tabLayout)
        
        viewPager.adapter = PagerAdapterFactory.createPagerAdapter(
            supportFragmentManager,
            tabFragments,
            tabTitles
        )

        // With two fragments the limit is 2, so both pages stay created while switching tabs.
        viewPager.offscreenPageLimit = tabFragments!!.size
        viewPager.currentItem = 0
    }
}
