/*
 * Shields a View.OnClickListener from rapid repeat taps: a click goes through only 500 ms or more
 * after the last one, with the soft keyboard hidden beforehand.
 */
package com.caltatia.modulemyguild

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.config2.AppConfig
import com.kotlin.ktx.ClickTimeTracker

class MyGuildClickWrapper3(
    val clickedView: View,
    val onClickListener: View.OnClickListener,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val current = System.currentTimeMillis()
        val lastClickTime = ClickTimeTracker.lastClickTime
        // Ignore clicks that follow the previous one within 500 ms
        val needHandleClick = current - lastClickTime >= 500L
        ClickTimeTracker.lastClickTime = current
        if (needHandleClick) {
            val imm =
                AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Takes the window token from the clicked view and passes no flags; the listener then
            // gets that same view.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            onClickListener.onClick(view)
        }
    }
}
