/*
 * A RecyclerView that settles touch conflicts with its parent by toggling the parent's permission
 * to intercept during a gesture, based on the distance moved since the finger went down. Whether
 * the list itself intercepts is still left to RecyclerView.
 */
package com.caltatia.basewidgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 *  重写RecyclerView 解决RecyclerView 和父级的滑动冲突
 */
class HorizontalRecycleView : RecyclerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Reports horizontal scrollability in both directions whatever the content or scroll position,
     * so callers that check this before taking a drag see the list as scrollable.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return true
    }

    private var downX = 0
    private var downY = 0

    override fun onInterceptTouchEvent(e: MotionEvent):
            Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.getX().toInt()
                downY = e.getY().toInt()
                //获取按下时x,y坐标，并通知父级不要对Touch操作进行拦截
                getParent().requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = e.getX().toInt()
                val moveY = e.getY().toInt()
                val changeX = Math.abs(moveX - downX) //X轴上的移动距离
                val changeY = Math.abs(moveY - downY) //Y轴上的移动距离
                // With a down at (100, 100), a move to (130, 110) lets the parent intercept since
                // 30 > 10; a move to (110, 120) keeps the gesture since 10 <= 20 but 10 > 8; a
                // move to (105, 150) releases it.
                if (changeX > changeY) { //X轴移动距离大于Y轴上的移动距离
                    getParent().requestDisallowInterceptTouchEvent(false)
                } else if (changeX > 8) { //X轴移动距离大于8，通知父级不要对Touch操作进行拦截
                    getParent().requestDisallowInterceptTouchEvent(true)
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> getParent().requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_CANCEL -> getParent().requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(e)
    }

}
