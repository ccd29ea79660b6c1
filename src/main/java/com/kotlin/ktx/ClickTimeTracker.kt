package com.kotlin.ktx

// Time of the most recent click, shared by the throttled click listeners
object ClickTimeTracker {
    /**
     * 0 means no click yet, so the first click always passes.
     */
    var lastClickTime = 0L
}
