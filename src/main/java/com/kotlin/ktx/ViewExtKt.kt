/*
 * Adds visibility shortcuts and a click listener that fires its action after clickCountTrigger
 * clicks whose gaps each stay within timeInterval.
 */
package com.kotlin.ktx

import android.view.View

//默认点击间隔1秒
//clickCountTrigger 连续点击次数触发action
fun View.setThrottledClickListener(clickCountTrigger: Int = 1, timeInterval: Long = 1000L, action: () -> Unit) {
    setOnClickListener { view ->
        run {
            val currentTime = System.currentTimeMillis()
            // 如果距离上次点击已经超过timeInterval，计数器置为1并更新时间
            if (lastClickTime != 0L && currentTime - lastClickTime > timeInterval) {
                clickCount = 1
                lastClickTime = currentTime
            } else {
                // 增加点击计数
                clickCount++
                // 更新上次点击时间
                lastClickTime = currentTime

                // With trigger 3 and interval 1000, clicks at 0, 300 and 600 ms reach counts 1, 2
                // and 3 and fire on the third; a count restarted at 1 by a long gap is never
                // compared here.
                if (clickCount == clickCountTrigger) {
                    // 执行点击事件的逻辑
                    clickCount = 0  // 重置计数器
                    lastClickTime = 0  // 重置时间
                    action()
                }
            }
        }
    }
}

/**
 * These are shared by every view using setThrottledClickListener, so clicks on different views add
 * to one count.
 */
private var lastClickTime = 0L  // 上次点击的时间
private var clickCount = 0  // 记录连续点击次数

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
