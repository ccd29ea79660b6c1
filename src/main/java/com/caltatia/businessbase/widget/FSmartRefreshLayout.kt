/*
 * Adjusts how touch gestures are shared with the parent view before SmartRefreshLayout handles
 * them. On ACTION_DOWN it takes the gesture away from the parent. It then hands the gesture back
 * when the finger moves mainly sideways, and releases it on UP or CANCEL.
 */
package com.caltatia.businessbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs

class FSmartRefreshLayout(context: Context?, attrs: AttributeSet?) :
    SmartRefreshLayout(context, attrs) {

    private var downX = 0

    private var downY = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // Blocks the parent until the direction of the movement is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val diffX = abs(moveX - downX)
                val diffY = abs(moveY - downY)
                // Movement is measured from the down point: dx 30, dy 10 frees the parent, dx 10,
                // dy 30 keeps it blocked, and dx 3, dy 30 frees it.
                if (diffX > diffY) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(diffX > 8)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The layout's own interception decision is always left to the superclass.
        return super.onInterceptTouchEvent(ev)
    }
}
