/*
 * RecyclerView for an item gallery. The constructor reads the helper attribute, creates a
 * RecyclerScaleHelper, and adds a GalleryDecoration attached to this view. It then attaches a
 * GallerySnapHelper, using the attribute as the initial position. Touching stops the optional
 * auto-scroll task and lifting a finger restarts it; the task smooth-scrolls to the next position,
 * wrapping to 0 after the last. Fling velocity is clamped per axis, applyPendingScroll consumes a
 * one-shot step count, and getOrientation demands a plain LinearLayoutManager.
 */
package com.caltatia.basewidgets.rv_gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.caltatia.basewidgets.R;

import ui.anim.EventLogger;
import ui.anim.RecyclerScaleHelper;

/**
 * gallery recyclerview controller
 */
public class GalleryRecyclerView extends RecyclerView implements View.OnTouchListener, GalleryDecoration.Attachable {

    private GalleryDecoration decoration;
    private GallerySnapHelper snapHelper;
    private RecyclerScaleHelper animManager;

    private int maxFlingVelocity = 1000;
    private boolean autoScroll = false;
    private int autoScrollInterval = 1000;
    /**
     * Reads the current position from the snap helper; with 5 items at position 4 the next is (4 +
     * 1) % 5 = 0. It then schedules itself again after autoScrollInterval ms. With a null or empty
     * adapter it neither scrolls nor reschedules.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getItemCount() > 0) {
                int currentPosition = getScrolledPosition();
                final int nextPosition = (currentPosition + 1) % getAdapter().getItemCount();
                smoothScrollToPosition(nextPosition);
                removeCallbacks(this);
                ThreadUtils.runOnUiThreadDelayed(this, autoScrollInterval);
            }
        }
    };
    /**
     * -1 means no pending step, 0 means jump to the first position, and a positive n scrolls n
     * times the distance given to applyPendingScroll.
     */
    private int pendingScrollStep = -1;

    /**
     * Acts only while autoScroll is enabled, and the flag starts false, so both stopping and
     * starting do nothing until it is set.
     */
    private void stopAutoScroll() {
        if (autoScroll) {
            removeCallbacks(autoScrollTask);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * The int parameter is the helper attribute value, not the field of the same name; it becomes
     * the snap helper's initial position.
     */
    private void attachSnapHelper(int snapHelper) {
        EventLogger.logInfo("MainActivity_TAG", "GalleryRecyclerView attachToRecyclerHelper");
        this.snapHelper = new GallerySnapHelper(this);
        this.snapHelper.attach();
        this.snapHelper.setInitialPosition(snapHelper);
    }

    private void attachDecoration() {
        EventLogger.logInfo("MainActivity_TAG", "GalleryRecyclerView attachDecoration");
        decoration = new GalleryDecoration();
        decoration.attachTo(this);
        addItemDecoration(decoration);
    }

    public GalleryRecyclerView(Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryRecyclerView);
        // The helper attribute defaults to 0 when absent.
        final int snapHelper = typedArray.getInteger(R.styleable.GalleryRecyclerView_helper, 0);
        typedArray.recycle();
        EventLogger.logInfo("MainActivity_TAG", "GalleryRecyclerView constructor");
        animManager = new RecyclerScaleHelper();
        attachDecoration();
        attachSnapHelper(snapHelper);
        setOnTouchListener(this);
    }

    private void startAutoScroll() {
        if (autoScroll) {
            removeCallbacks(autoScrollTask);
            ThreadUtils.runOnUiThreadDelayed(autoScrollTask, autoScrollInterval);
        }
    }

    /**
     * Keeps the sign and limits the magnitude: with a maximum of 1000, 2500 becomes 1000, -2500
     * becomes -1000, and 300 is unchanged; 0 takes the second branch and stays 0.
     */
    private int clampFling(int velocity) {
        if (velocity > 0) {
            return Math.min(velocity, this.maxFlingVelocity);
        } else {
            return Math.max(velocity, -this.maxFlingVelocity);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(this.clampFling(velocityX), this.clampFling(velocityY));
    }

    @Override
    public void applyPendingScroll(int distance) {
        if (pendingScrollStep < 0) {
            return;
        } else if (pendingScrollStep == 0) {
            scrollToPosition(0);
        } else {
            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // For example, a step of 2 and a distance of 300 on a horizontal list
                // smooth-scrolls 600 pixels.
                smoothScrollBy(pendingScrollStep * distance, 0);
            } else {
                smoothScrollBy(0, pendingScrollStep * distance);
            }
        }
        // Reset so the step is applied at most once per assignment.
        pendingScrollStep = -1;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        EventLogger.logError("MainActivity_TAG", "GalleryRecyclerView onSaveInstanceState()");
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Any restored scroll offset is overridden: the list returns to position 0, small smooth
        // scrolls are issued, and auto-scroll restarts if enabled.
        scrollToPosition(0);
        smoothScrollBy(10, 0);
        smoothScrollBy(0, 0);
        startAutoScroll();
    }

    public int getOrientation() {
        // Throws for a null or non-linear manager, and also for GridLayoutManager, which extends
        // LinearLayoutManager and so passes the first check.
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            throw new RuntimeException("请设置LayoutManager为LinearLayoutManager");
        }
        if (getLayoutManager() instanceof GridLayoutManager) {
            throw new RuntimeException("请设置LayoutManager为LinearLayoutManager");
        }
        return ((LinearLayoutManager) getLayoutManager()).getOrientation();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //stop auto scroll
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                //stop auto scroll
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
                //start auto scroll
                startAutoScroll();
                break;
        }
        // Returning false leaves the event unconsumed so RecyclerView still scrolls and flings; a
        // cancelled gesture does not restart auto-scroll.
        return false;
    }

    /**
     * get current scrolled position
     */
    public int getScrolledPosition() {
        // Reports 0 while no snap helper is attached.
        if (snapHelper == null) {
            return 0;
        }
        return snapHelper.findScrolledPosition();
    }

    public RecyclerScaleHelper getAnimManager() {
        return animManager;
    }

    public GalleryDecoration getDecoration() {
        return decoration;
    }

    public interface Callback {}
}
