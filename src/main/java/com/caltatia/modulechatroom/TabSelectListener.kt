/*
 * Adapts the tab layout's four-argument selection callback by sending each call to onTabsSelected.
 * That method reads the first selected view and returns nothing, so selectViewList must not be
 * empty.
 */
package com.caltatia.modulechatroom

import android.view.View

object TabSelectListener : (View?, List<View>, Boolean, Boolean) -> Unit {
    override fun invoke(
        nextSelectView: View?,
        selectViewList: List<View>,
        smoothScroll: Boolean,
        dispatchTabSelectedListener: Boolean
    ) {
        onTabsSelected(nextSelectView, selectViewList, smoothScroll, dispatchTabSelectedListener)
    }

    /** tab被选择 */
    fun onTabsSelected(
        nextSelectView: View?,
        selectViewList: List<View>,
        smoothScroll: Boolean,
        dispatchTabSelectedListener: Boolean
    ) {
        val selectedIndex: View = selectViewList.first()
    }
}
