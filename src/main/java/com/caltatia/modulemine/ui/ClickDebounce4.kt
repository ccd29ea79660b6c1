/*
 * Wraps a click listener so it fires only when at least 500 ms have passed since the last click
 * stored in the shared ClickTimeTracker. That timestamp is shared with the other ClickDebounce
 * wrappers, so a click on one can block a click on another.
 */
package com.caltatia.modulemine.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.config2.AppConfig
import com.kotlin.ktx.ClickTimeTracker

/**
 * 防止重复点击的点击事件监听器，参数二是传递进来的点击事件。
 */

public fun ClickDebounce4(
    source: View,
    onClickListener: View.OnClickListener,
): (View) -> Unit =
    { view ->
        val currentTime = System.currentTimeMillis()
        val timeInterval = currentTime - ClickTimeTracker.lastClickTime
        val diff = timeInterval >= 500

        ClickTimeTracker.lastClickTime = currentTime

        if (diff) {
            (AppConfig.application.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken, 0)
            // The soft keyboard is hidden before the wrapped listener runs. The timestamp is
            // updated even for dropped clicks, so taps at 1000, 1300 and 1700 ms forward only the
            // first.
            onClickListener.onClick(view)
        }
    }
