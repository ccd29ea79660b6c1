/*
 * LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with a custom
 * per-pixel speed, while layout itself is unchanged.
 */
package com.caltatia.basewidgets.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLayoutManager extends LinearLayoutManager {


    public SmoothLayoutManager(Context context) {
        super(context);
    }

    public SmoothLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            //控制移动速度
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The value is milliseconds per pixel, so a smaller value scrolls faster; at
                // densityDpi 480 it is about 0.0000104, so even a 1000-pixel scroll computes to
                // roughly 0.01 ms.
                return 0.005f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
