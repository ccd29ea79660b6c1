package com.caltatia.moduleindex

import app.tab.TabBadgeView

class TabBadgeUpdater(private val activity: MainActivity) : (TabBadgeView) -> Unit {
    override fun invoke(tabBadgeView: TabBadgeView) {
        // A zero count sets null rather than "0"; any other count is shown as digits.
        tabBadgeView.setBadgeText(if (activity.unreadCount == 0) null else activity.unreadCount.toString())
    }
}
