package com.caltatia.modulemine.ui.realname

/**
 * The actions a liveness check asks for, by the names LivenessActivity reads.
 */
object LivenessActions {
    /** A new list each call, so a caller may shuffle it. */
    @JvmStatic
    fun getDefaultSequenceList(): MutableList<String> = mutableListOf("BLINK", "NOD", "MOUTH", "YAW")
}
