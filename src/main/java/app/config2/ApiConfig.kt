/*
 * Picks the backend environment once, when the object is first accessed, and maps it to the base
 * URL that getBaseUrl reads on each call.
 */
package app.config2

import com.caltatia.businessbase.utils.AppPrefs

object ApiConfig {
    /**
     * Mutable and exposed to Java as a plain static field, so a later assignment changes the URL
     * that getBaseUrl returns.
     */
    @JvmField
    var environment: String

    /**
     * Only debug builds read AppPrefs.getChangeUrl() (1 selects test, 2 dev, any other value keeps
     * normal). Release and other build types always use normal.
     */
    init {
        var env = "normal"
        environment = if (BuildConfig.BUILDTYPE == "release") {
            env
        } else if (BuildConfig.BUILDTYPE == "debug") {
            when (AppPrefs.getChangeUrl()) {
                1 -> {
                    env = "test"
                }

                2 -> {
                    env = "dev"
                }

                else -> {}
            }
            env
        } else {
            env
        }
    }

    @JvmStatic
    fun isMockEnabled(): Boolean{
        return false
    }

    @JvmStatic
    fun getBaseUrl(): String {
        // Only "normal" maps to the open host; "dev", "test" and any other value all map to the
        // test host.
        return when (environment) {
            "dev" -> "https://test.service.example/"
            "test" -> "https://test.service.example/"
            "normal" -> "https://open.service.example/"
            else -> "https://test.service.example/"
        }
    }
}
