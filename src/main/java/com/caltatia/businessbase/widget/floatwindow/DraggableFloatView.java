/*
 * Inflates a given layout into a LinearLayout, then turns drags and taps on its rl_main child into
 * two callbacks. A touch listener tracks raw screen coordinates and reports each move's offset to
 * the move listener. The view's own click handling forwards taps to a settable click listener.
 * Whether a gesture counts as a tap is decided at release, by comparing the total travel from the
 * down point with the system touch slop.
 */
package com.caltatia.businessbase.widget.floatwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.caltatia.businessbase.R;


/**
 * 介绍：可拖拽的FloatView
 */

public class DraggableFloatView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = DraggableFloatView.class.getSimpleName();

    private Context context;
    private OnFloatViewMoveListener moveListener;
    private View mainView;
    private TouchButtonClickListener clickListener;
    private int touchSlop;

    public DraggableFloatView(Context context, int layoutId, OnFloatViewMoveListener moveListener) {
        super(context);
        this.context = context;

        LayoutInflater.from(context).inflate(layoutId, this);
        // The inflated layout must contain a view with id rl_main, because both listeners below
        // are attached to that view and not to this container.
        mainView = findViewById(R.id.rl_main);

        this.moveListener = moveListener;
        // Scaled touch slop is the distance in pixels a finger may travel before the system treats
        // the gesture as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mainView.setOnTouchListener(new OnTouchListener() {
            // These fields live in the anonymous listener, so they persist across the events of
            // one gesture: down holds the gesture start and last holds the previous move.
            float lastX, lastY;
            float downX, downY;
            float currentX, currentY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw coordinates are relative to the screen, so the deltas stay correct
                        // while the window itself moves under the finger. Returning false lets the
                        // view's own handling see the down, so it can still fire a click.
                        downX = lastX = event.getRawX();
                        downY = lastY = event.getRawY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        currentX = event.getRawX();
                        currentY = event.getRawY();
                        if (moveListener != null) {
                            // Only the step since the previous event is sent: moving from raw x
                            // 100 to 112 reports 12, and the next move is measured from 112.
                            moveListener.onMove(currentX - lastX, currentY - lastY);
                        }
                        lastX = currentX;
                        lastY = currentY;
                        break;
                    case MotionEvent.ACTION_UP:
                        currentX = event.getRawX();
                        currentY = event.getRawY();
                        // a release within the touch slop is left to the click listener
                        if (Math.abs(currentX - downX) < touchSlop &&
                                Math.abs(currentY - downY) < touchSlop) {
                            // With a slop of 16 px, a release 10 px from the down point returns
                            // false, so the click fires. At 20 px it returns true, and no click is
                            // delivered.
                            return false;
                        } else {
                            return true;
                        }
                }
                // Move events and any other actions are consumed here.
                return true;
            }
        });
        mainView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setTouchButtonClickListener(TouchButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TouchButtonClickListener {
        void onClick(View v);
    }

    /**
     * Told how far the view was dragged since the last move.
     */
    public interface OnFloatViewMoveListener {
        void onMove(float offsetX, float offsetY);
    }
}
