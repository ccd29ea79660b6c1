package view.debounce

import android.view.View
import com.qmuiteam.qmui.R

/**
 * Creates a new [View.OnClickListener] wrapper that will forward calls to
 * the specified [block] once [wait] milliseconds have passed without
 * another click.
 *
 * @param(wait) The timespan window which only one click action can
 *                         be performed.
 * @param(block) The block to be executed with the view param.
 *
 * @return a click listener which will forward the calls to the given block
 */
fun debouncedClickListener(wait: Long, block: (View) -> Unit) =
    View.OnClickListener {
        performDebouncedClick(block, wait, it)
    }

private fun performDebouncedClick(
    block: (View) -> Unit,
    wait: Long,
    it: View
) {
    // Retrieve existing action or create a new one
    var action = it.getTag(R.id.qmui_click_debounce_action) as? DebounceClickTask
    // One task is stored per view in a tag and reused by every debounced listener on that view.
    if (action == null) {
        action = DebounceClickTask(it, block)
        it.setTag(R.id.qmui_click_debounce_action, action)
    } else {
        // The newest block replaces the pending one, so only the last click's block runs.
        action.block = block
    }
    // Clearing before reposting restarts the wait on every click, so a burst runs once, wait ms
    // after its last click.
    it.removeCallbacks(action)
    it.postDelayed(action, wait)
}

/**
 * Register the given [block] to be executed when the View is being clicked.
 *
 * See [debouncedClickListener] for more information about
 * the debouncing feature.
 *
 * @param wait the timespan window which only one click action can be
 *                              performed
 * @param block The block to be executed with the view param.
 */
fun View.setDebouncedClickListener(
    wait: Long = 200L,
    block: (View) -> Unit
) {
    // This replaces any click listener already set on the view.
    setOnClickListener(debouncedClickListener(wait, block))
}
