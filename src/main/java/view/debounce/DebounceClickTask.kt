/*
 * Runs the latest click block, but skips it once the view has left its window.
 */
package view.debounce

import android.view.View

/**
 * Runnable 用于实现防抖动
 */
class DebounceClickTask(private val view: View, var block: (View) -> Unit) : Runnable {
    override fun run() {
        if (view.isAttachedToWindow) {
            block(view)
        }
    }
}
