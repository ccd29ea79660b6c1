/*
 * Scrolls the single line of text sideways with a linear Scroller, either once or in a loop.
 * startScroll works out the distance from scrollOffset to the end of the text and a duration in
 * proportion to that distance. The framework calls computeScroll while drawing; when a pass has
 * finished, it either stops (mode 101) or starts a new pass from the right edge of the view.
 * canScroll is cleared once a pass starts and set again when it ends or is stopped. delayFirst
 * makes only the first pass wait scrollFirstDelay ms.
 */
package com.caltatia.basewidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class LoopTextView extends TextView {

    /**
     * Time in ms to scroll across the full text width; the attribute default is 4000.
     */
    private int rndDuration;
    /**
     * 101 makes one pass and then stops; any other value, including the default 100, loops.
     */
    private int scrollMode;
    private int scrollFirstDelay;

    private Scroller scroller;
    /**
     * Starting x of the next pass: 0 for the first pass, and minus the view width for later passes
     * so the text comes in from the right.
     */
    private int scrollOffset = 0;
    /**
     * True while no pass is running; startScroll returns early when it is false.
     */
    private boolean canScroll = true;
    private boolean delayFirst = true; // 是否延迟首次滚动

    public LoopTextView(Context context) {
        this(context, null);
    }

    /**
     * 获取文字的长度
     */
    private int getTextWidth() {
        // Measures the glyph bounds of the current text with the view's own paint.
        Paint paint = this.getPaint();
        Rect rect = new Rect();
        String str = this.getText().toString();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoopTextView);
        rndDuration = a.getInt(R.styleable.LoopTextView_rate_time, 4000);
        scrollMode = a.getInt(R.styleable.LoopTextView_mode, 100);
        scrollFirstDelay = a.getInt(R.styleable.LoopTextView_delay_time, 0);
        a.recycle();
        this.setSingleLine();
        this.setEllipsize(null);
    }

    public void startScroll() {
        if (!canScroll) {
            return;
        }
        // Lets the single line be wider than the view, so the scroller has text to move across.
        this.setHorizontallyScrolling(true);

        // Created once and handed to TextView, whose own computeScroll then applies the scroller's
        // positions.
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }

        // Example: text 800 px wide, view 400 px wide; first pass distance 800, later passes 800 -
        // (-400) = 1200.
        final int textWidth = getTextWidth();
        // 需要滚动的距离
        final int distance = textWidth - scrollOffset;

        // 滚动时间，按距离占文字宽度的比例计算
        final int duration = (Double.valueOf(rndDuration * distance * 1.00
                / textWidth)).intValue();

        // True only for the first pass after construction or restartScroll; computeScroll clears
        // it for later passes.
        if (delayFirst) {
            // Runs on the main thread after scrollFirstDelay ms; canScroll is only cleared once
            // the pass really starts.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroller.startScroll(scrollOffset, 0, distance, 0, duration);
                    // With the example above, a later pass lasts 4000 * 1200 / 800 = 6000 ms.
                    invalidate(); // 必须加上，否则不滚动
                    canScroll = false;
                }
            }, scrollFirstDelay);
        } else {
            scroller.startScroll(scrollOffset, 0, distance, 0, duration);
            invalidate(); // 必须加上，否则不滚动
            canScroll = false;
        }
    }

    /**
     * Returns to the first-pass state, including the first delay, and starts again.
     */
    public void restartScroll() {
        scrollOffset = 0;
        canScroll = true;
        delayFirst = true;
        startScroll();
    }

    public void stopScroll() {
        if (scroller == null) {
            return;
        }
        // Setting this to true blocks the restart in computeScroll, which needs canScroll false.
        canScroll = true;
        // A zero-length, zero-duration scroll puts the scroller back at 0 and marks it finished.
        scroller.startScroll(0, 0, 0, 0, 0);  // 重置位置
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (scroller == null) {
            return;
        }

        // A finished scroller with canScroll false means a pass has just ended.
        if (scroller.isFinished() && !canScroll) {
            if (scrollMode == 101) {
                stopScroll();
                return;
            }
            canScroll = true;
            // Negative offset puts the text start at the right edge of the view.
            scrollOffset = this.getWidth() * -1;
            delayFirst = false;
            startScroll();
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    public int getScrollFirstDelay() {
        return scrollFirstDelay;
    }

    public void setRndDuration(int rndDuration) {
        this.rndDuration = rndDuration;
    }

    public void setScrollFirstDelay(int scrollFirstDelay) {
        this.scrollFirstDelay = scrollFirstDelay;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    public LoopTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }
}
