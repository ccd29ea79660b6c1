package com.caltatia.modulechatroom

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.kotlin.ktx.ClickTimeTracker

import app.config2.AppConfig

/**
 * Ignores clicks within 500 ms of the previous one; otherwise hides the soft keyboard and runs [action].
 */
class DebouncedClickListener(
    private val target: View,
    private val action: (v: View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The last click time is read from the shared ClickTimeTracker rather than kept per
        // listener.
        val canClick = currentTime - ClickTimeTracker.lastClickTime >= 500

        // The time is stored even for ignored clicks, so taps at 0, 400 and 800 ms run the action
        // only once.
        ClickTimeTracker.lastClickTime = currentTime
        if (canClick) {
            val imm =
                AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            action(v)
        }
    }

}
