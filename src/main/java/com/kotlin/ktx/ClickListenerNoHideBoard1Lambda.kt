/*
 * Forwards a click to the wrapped listener unless it comes under 1000 ms after the last click in
 * the shared ClickTimeTracker, leaving the keyboard alone.
 */
package com.kotlin.ktx

import android.view.View

class ClickListenerNoHideBoard1Lambda(private val view: View, private val onClickListener: View.OnClickListener) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        val time = System.currentTimeMillis()
        val canIgnore = time - ClickTimeTracker.lastClickTime < 1000
        ClickTimeTracker.lastClickTime = time
        if (canIgnore) return
        onClickListener.onClick(it)
    }
}
