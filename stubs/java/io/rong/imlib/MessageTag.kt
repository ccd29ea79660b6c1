// Stand-in for RongCloud IMLib io.rong.imlib.MessageTag (the IM SDK is not served): names a message type and its store flags.
// Kotlin, not a Java @interface: kotlin-lombok loops on a Java annotation with constants compiled in the same module.
package io.rong.imlib

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class MessageTag(val value: String, val flag: Int = NONE) {
    companion object {
        const val NONE = 0
        const val ISPERSISTED = 1
        const val ISCOUNTED = 2
        const val STATUS = 16
    }
}
