/*
 * Holds one compile-time build type constant, fixed at "debug".
 */
package app.config2

object BuildConfig {
    const val BUILDTYPE = "debug"
}
