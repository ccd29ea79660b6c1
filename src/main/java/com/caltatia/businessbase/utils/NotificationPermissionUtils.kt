/*
 * Reports whether the user allows this app's notifications, as a static call that Java can use.
 */
package com.caltatia.businessbase.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationPermissionUtils {

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
