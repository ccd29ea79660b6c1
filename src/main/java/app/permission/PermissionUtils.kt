package app.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.caltatia.businessbase.utils.NotificationPermissionUtils

/**
 * Asks for one permission from a fragment. "android.permission.NOTIFICATION_SERVICE" is the
 * notification switch: it is granted when notifications are on, else the app's notification
 * settings open. The user's answer reaches the listener when the fragment resumes from the prompt
 * or the settings.
 */
object PermissionUtils {
    private const val NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE"

    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, listener: PermissionListener) {
        val context = fragment.requireContext()
        fun granted() = if (permission == NOTIFICATION_SERVICE) {
            NotificationPermissionUtils.areNotificationsEnabled(context)
        } else {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (granted()) {
            listener.onGranted()
            return
        }
        if (permission == NOTIFICATION_SERVICE) {
            fragment.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            )
        } else {
            fragment.requestPermissions(arrayOf(permission), 0)
        }
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) left = true
                if (event != Lifecycle.Event.ON_RESUME || !left) return
                source.lifecycle.removeObserver(this)
                if (granted()) listener.onGranted() else listener.onDenied()
            }
        })
    }
}
