package com.airbnb.mvrx

import android.content.Context
import android.content.pm.ApplicationInfo

/** Whether the app runs as a debuggable build (MvRxSetup's debug mode). */
object AppDebugCheck {
    fun isDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
