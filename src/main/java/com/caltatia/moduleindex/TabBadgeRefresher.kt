/*
 * Sets a tab badge to the activity's unread count as text, for example 3 gives "3", and clears it
 * when the count is zero.
 */
package com.caltatia.moduleindex

import com.angcyo.tablayout.TabBadgeConfig

class TabBadgeRefresher(private val activity: MainActivity) : (TabBadgeConfig) -> Unit {
    override fun invoke(tabBadgeView: TabBadgeConfig) {
        tabBadgeView.badgeText = if (activity.unreadCount == 0) null else activity.unreadCount.toString()
    }
}
