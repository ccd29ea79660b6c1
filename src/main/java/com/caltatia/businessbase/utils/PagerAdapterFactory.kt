package com.caltatia.businessbase.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import ui.expression.TitledFragmentPagerAdapter

/**
 * Tab pages of a ViewPager: the titled fragment adapter of the expression panel.
 */
object PagerAdapterFactory {

    @JvmStatic
    fun createPagerAdapter(fm: FragmentManager?, fragments: List<Fragment>?, titles: List<String>?): PagerAdapter {
        return TitledFragmentPagerAdapter(fm, fragments, titles)
    }
}
