/*
 * Decides whether to offer the daily check-in, asking the main activity to show it when the
 * response allows it and the user has not closed it today.
 */
package com.caltatia.moduleindex

import com.caltatia.businessbase.network.bean.index.checkin.CheckInResponse
import com.caltatia.businessbase.network.net.IStateObserver
import com.caltatia.businessbase.utils.AppPrefs
import com.caltatia.businessbase.utils.DateUtils

/**
 * 签到
 */
class SignListObserver(private val mainActivity: MainActivity) : IStateObserver<CheckInResponse>() {
    override fun onDataChange(data: CheckInResponse?) {
        super.onDataChange(data)
        // Only a canCheckIn of 1 counts; null data or any other value does nothing.
        if (data != null && data.canCheckIn == 1) {
            val today = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
            // Compares the stored close date with today's yyyy-MM-dd string, so closing the prompt
            // hides it until the date text changes.
            if (!AppPrefs.getCloseSignInDate().equals(today)) {
                mainActivity.showCheckIn(data)
            }
        }
    }
}
