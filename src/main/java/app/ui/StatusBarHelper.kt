/*
 * Makes an activity's status bar transparent with dark icons and lets content draw beneath it;
 * below Android M it leaves the window as it is.
 */
package app.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

class StatusBarHelper {

    fun makeStatusBarTransparent(activity: Activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requires API 23, so older versions return early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val window = activity.window
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added and FLAG_TRANSLUCENT_STATUS cleared for
        // statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
