/*
 * Reports whether the app is built debuggable, from its manifest flag, and forwards the default
 * click-throttle check.
 */
package com.caltatia.businessbase.utils

import android.content.Context
import android.content.pm.ApplicationInfo

object AppDebugCheck {
    @JvmStatic
    fun isDebug(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isRapidClickDefault(): Boolean = ClickThrottle.isRapidClickDefault()
}
