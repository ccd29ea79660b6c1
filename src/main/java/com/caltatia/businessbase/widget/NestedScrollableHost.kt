/*
 * Wraps a single scrollable child inside a ViewPager2 so that the child, not the pager, scrolls
 * along the pager's axis while it can. For every intercepted event it finds the nearest ViewPager2
 * ancestor. If the child can scroll along that pager's orientation, the host blocks its parent on
 * ACTION_DOWN. Once the scaled movement passes the touch slop, movement across the pager's axis
 * frees the parent. Movement along that axis keeps the parent blocked only while the child can
 * still scroll that way. The super result is always returned, so the host itself never intercepts.
 */
package com.caltatia.businessbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The system touch slop in pixels, used as the movement threshold before any decision is made.
     */
    private var touchSlop = 0
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * The sign of the finger delta is negated to get the scroll direction: a drag right (delta >
     * 0) checks canScrollHorizontally(-1). Orientation 0 is horizontal and 1 is vertical, and any
     * other value throws.
     */
    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Only the first child is examined.
     */
    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    /**
     * Walks up the parent chain and returns null if no ViewPager2 ancestor exists.
     */
    private fun getParentViewPager(): ViewPager2? {
        var p = parent
        while (p != null && p !is ViewPager2) {
            p = p.parent
        }
        return p as? ViewPager2
    }

    private fun handleParentInterception(e: MotionEvent) {
        val parentVP = getParentViewPager() ?: return
        val orientation = parentVP.orientation

        // If the child cannot scroll either way along the pager's axis, the pager's normal
        // handling is left untouched.
        if (!canScrollInDirection(orientation, -1f) &&
            !canScrollInDirection(orientation, 1f)
        ) return

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start point is recorded only on down, so later deltas are measured from the
                // first touch.
                lastTouchX = e.x
                lastTouchY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - lastTouchX
                val deltaY = e.y - lastTouchY
                val isHorizontalParent = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis counts half, so in a horizontal pager the child
                // keeps the gesture only while |dx| is at least 2 * |dy|: dx 40, dy 15 gives 20
                // against 15, but dx 40, dy 25 frees the parent.
                val xdirectBias = if (isHorizontalParent) 0.5f else 1f
                val ydirectBias = if (isHorizontalParent) 1f else 0.5f
                val dxScaled: Float = abs(deltaX) * xdirectBias
                val dyScaled: Float = abs(deltaY) * ydirectBias

                // Below the slop nothing changes, so the block set on down stays in place.
                if (dxScaled > touchSlop || dyScaled > touchSlop) {
                    if (isHorizontalParent == dyScaled > dxScaled) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // The dominant-axis delta supplies the direction, so the parent takes over
                        // once the child reaches its end in that direction.
                        if (canScrollInDirection(orientation, if (isHorizontalParent) deltaX else deltaY)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleParentInterception(e)
        return super.onInterceptTouchEvent(e)
    }
}
