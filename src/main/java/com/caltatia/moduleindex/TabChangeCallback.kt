/*
 * Handles a tab selection by recording the selected index in AppConfig.mode, moving the linked
 * view pager, announcing the tab change on the bus, and half a second later posting a refresh
 * event for that index.
 */
package com.caltatia.moduleindex

import app.config2.AppConfig
import com.angcyo.tablayout.DslTabLayoutConfig
import com.caltatia.businessbase.bus.BusUtils
import com.caltatia.businessbase.bus.IndexEvent
import com.caltatia.businessbase.bus.MainEvent

class TabChangeCallback(
    private val tabLayoutConfig: DslTabLayoutConfig,
    private val activity: MainActivity
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(selectColorPos: Int, posList: List<Int>, fromUser: Boolean, smooth: Boolean) {
        // Only the first selected position is used; first() throws on an empty list.
        val index = posList.first()
        AppConfig.mode = index
        val vpDelegate = tabLayoutConfig.tabLayout._viewPagerDelegate
        vpDelegate?.onSetCurrentItem(selectColorPos, index, fromUser, smooth)
        BusUtils.getDefault().eventBusPost(MainEvent.TabChangeEvent(index))
        activity.binding?.let {
            // The delayed refresh is skipped when the activity has no binding; otherwise the tab
            // layout runs it after 500 ms.
            it.tabLayout.postDelayed({ postRefreshEvent(index) }, 500)
        }
    }

    private fun postRefreshEvent(position: Int) {
        BusUtils.getDefault().eventBusPost(IndexEvent.RefreshEvent(position))
    }
}
