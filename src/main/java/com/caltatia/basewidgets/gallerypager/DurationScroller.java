/*
 * Scroller that ignores the duration its callers pass and uses its own stored duration, 1500 ms
 * unless setDuration changes it; GalleryViewPager installs it to fix page-change speed.
 */
package com.caltatia.basewidgets.gallerypager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 可以改变时长的viewPager滑动类
 */
class DurationScroller extends Scroller {

    private int duration = 1500;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    //设置滚动时长
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Both overloads call the five-argument superclass method with the stored duration, so the
     * caller's duration argument has no effect.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // 如果手工滚动,则滚动时间为定值
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
