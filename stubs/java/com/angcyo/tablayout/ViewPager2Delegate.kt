// Stand-in for DslTabLayout's ViewPager2Delegate (com.github.angcyo:DslTabLayout, not served): links a
// ViewPager2 with a DslTabLayout both ways.
package com.angcyo.tablayout

import androidx.viewpager2.widget.ViewPager2

/**
 * A tab change marked fromUser moves the pager, smoothly only to an adjacent page; a selected page
 * selects its tab.
 */
open class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout?) :
    ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?._viewPagerDelegate = this
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (fromUser && viewPager.currentItem != toIndex) {
            viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1)
        }
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.onPageSelected(position)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?): ViewPager2Delegate =
            ViewPager2Delegate(viewPager, dslTabLayout)
    }
}
