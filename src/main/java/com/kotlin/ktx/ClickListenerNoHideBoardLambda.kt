/*
 * Forwards clicks to the wrapped listener, dropping any that come under 500 ms after the previous
 * click recorded in the shared ClickTimeTracker.
 */
package com.kotlin.ktx

import android.view.View

class ClickListenerNoHideBoardLambda(private val view: View, private val onClickListener: View.OnClickListener) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        val time = System.currentTimeMillis()
        val canIgnore = time - ClickTimeTracker.lastClickTime < 500
        ClickTimeTracker.lastClickTime = time
        if (canIgnore) return
        onClickListener.onClick(it)
    }
}
