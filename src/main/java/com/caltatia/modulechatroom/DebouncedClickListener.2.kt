package com.caltatia.modulechatroom

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.config2.AppConfig
import com.kotlin.ktx.ClickTimeTracker

// Ignores clicks within 500 ms of the previous one and hides the soft keyboard before handling a click
class DebouncedClickListener(
  private val view: View,
  private val onClick: (View) -> Unit,
) : View.OnClickListener {
  override fun onClick(v: View) {
    val now = System.currentTimeMillis()
    // ClickTimeTracker is a single shared object, so a click on any listener that uses it blocks
    // this one for 500 ms.
    val tracker = ClickTimeTracker
    val ok = (now - tracker.lastClickTime) >= 500L
    // Updated even for rejected clicks, so taps at 0, 300 and 600 ms run only the first, because
    // 600 − 300 < 500.
    tracker.lastClickTime = now
    if (!ok) return
    val imm = AppConfig.application
      .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(v.windowToken, 0)
    onClick(v)
  }
}
