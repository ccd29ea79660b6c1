/*
 * Wraps a View.OnClickListener as a (View) -> Unit that drops clicks under 500 ms after the last
 * one, hides the soft keyboard, then forwards the click.
 */
package com.kotlin.ktx

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.config2.AppConfig

class ClickListenerLambda(private val view: View, private val onClickListener: View.OnClickListener) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val time = System.currentTimeMillis()
        val canIgnore = time - ClickTimeTracker.lastClickTime < 500
        // This is set even for dropped clicks, so taps at 0, 400 and 800 ms drop the last two.
        ClickTimeTracker.lastClickTime = time
        if (canIgnore) return
        val imm = AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
        onClickListener.onClick(it)
    }
}
