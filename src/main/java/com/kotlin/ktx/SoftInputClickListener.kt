/*
 * An OnClickListener that runs the action after hiding the soft keyboard, skipping clicks under
 * 500 ms after the last one recorded in ClickTimeTracker.
 */
package com.kotlin.ktx

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.config2.AppConfig

class SoftInputClickListener(private val view: View, private val action: (v: View) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        // A gap of exactly 500 ms is allowed.
        val canClick = time - ClickTimeTracker.lastClickTime >= 500
        ClickTimeTracker.lastClickTime = time
        if (!canClick)
            return
        val imm =
            AppConfig.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        action(v)
    }
}
