package com.caltatia.moduleindex

import app.tab.TabBadgeView

class TabBadgeRefresher(private val activity: MainActivity) : (TabBadgeView) -> Unit {
    override fun invoke(tabBadgeView: TabBadgeView) {
        // A zero unread count passes null rather than "0"; other counts show as digits.
        tabBadgeView.setBadgeText(if (activity.unreadCount == 0) null else activity.unreadCount.toString())
    }
}
