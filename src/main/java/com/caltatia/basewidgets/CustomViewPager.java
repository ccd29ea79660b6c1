/*
 * Lets swiping be turned off while the pager otherwise works as usual. With noScroll set, it
 * neither intercepts touches nor handles them, so children get every touch and no drag starts.
 */
package com.caltatia.basewidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off (setNoScroll(true)); pages still change through
 * setCurrentItem.
 */
public class CustomViewPager extends ViewPager {
    private boolean noScroll;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && skips the ViewPager's own handling entirely when noScroll is true.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false tells the parent that the pager did not consume the gesture.
        return !noScroll && super.onTouchEvent(ev);
    }
}
