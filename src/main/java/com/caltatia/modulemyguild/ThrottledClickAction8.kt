/*
 * Filters clicks by a 500 ms gap against the time held in ClickTimeTracker, shared with the other
 * throttled actions; a passing click closes the keyboard and goes to the listener.
 */
package com.caltatia.modulemyguild

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.config2.AppConfig
import com.kotlin.ktx.ClickTimeTracker

class ThrottledClickAction8(
    private val anchorView: View,
    private val onClickListener: View.OnClickListener
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val now: Long = System.currentTimeMillis()
        val tracker = ClickTimeTracker
        val canClick = now - tracker.lastClickTime >= 500L
        // Runs whether or not the click passes: last 2000, now 2499 gives 499, blocked, and the
        // stamp moves to 2499.
        tracker.lastClickTime = now

        if (canClick) {
            val inputMethodManager = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)


            onClickListener.onClick(view)
        }
    }
}
