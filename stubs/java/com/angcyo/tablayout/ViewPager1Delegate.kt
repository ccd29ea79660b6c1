// Stand-in for DslTabLayout's ViewPager1Delegate (com.github.angcyo:DslTabLayout, not served): links a
// ViewPager with a DslTabLayout both ways.
package com.angcyo.tablayout

import androidx.viewpager.widget.ViewPager

/**
 * Only tab changes marked fromUser move the pager, smoothly between neighbouring pages; a selected
 * page selects its tab through onPageSelected.
 */
open class ViewPager1Delegate(val viewPager: ViewPager, val dslTabLayout: DslTabLayout?) :
    ViewPager.OnPageChangeListener, ViewPagerDelegate {

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout?._viewPagerDelegate = this
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (fromUser && viewPager.currentItem != toIndex) {
            viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        dslTabLayout?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout?): ViewPager1Delegate =
            ViewPager1Delegate(viewPager, dslTabLayout)
    }
}
