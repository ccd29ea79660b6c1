package common

import android.os.Build

object CollectionUtils {
    /**
     * Activity.isDestroyed exists from API 17 on, so the destroyed check applies only there.
     */
    @JvmStatic
    fun shouldCheckDestroyed(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
}
