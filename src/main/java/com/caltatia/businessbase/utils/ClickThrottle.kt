/*
 * A shared click debounce that keeps one process-wide lastClickTime; each overload passes its own
 * window to isRapidClick.
 */
package com.caltatia.businessbase.utils

import android.os.SystemClock

/**
 * 防连点：距上一次被放行的点击不足 interval 毫秒时返回 true（本次点击应丢弃）
 */
object ClickThrottle {
    private const val DEFAULT_INTERVAL = 500L
    private const val SHORT_INTERVAL = 300L

    /**
     * 0 means no click has been accepted yet, so the first click always passes.
     */
    private var lastClickTime = 0L

    @JvmStatic
    fun isRapidClick(interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example with 500 ms: a click at 1000 is accepted, one at 1300 is dropped without moving
        // the mark, and one at 1600 passes.
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isRapidClick(interval: Int): Boolean = isRapidClick(interval.toLong())

    @JvmStatic
    fun isRapidClickDefault(): Boolean = isRapidClick(DEFAULT_INTERVAL)

    @JvmStatic
    fun isRapidClickShort(): Boolean = isRapidClick(SHORT_INTERVAL)

    @JvmStatic
    fun isRapidClickWithInterval(interval: Long): Boolean = isRapidClick(interval)
}
