/*
 * ViewPager for a gallery layout where tapping a neighbouring page selects it. dispatchTouchEvent
 * records the down point. On an up within 10 pixels of it, findTouchedChild locates the child
 * under the finger, and the pager switches to that child's page. Every child's tag must hold its
 * integer page index. setSpeedScroller uses reflection to swap ViewPager's internal scroller for a
 * DurationScroller, which sets the page-change duration.
 */
package com.caltatia.basewidgets.gallerypager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class GalleryViewPager extends ViewPager {


    private float downX;
    private float downY;

    public GalleryViewPager(@NonNull Context context) {
        super(context);
    }


    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tests the raw screen point of the event against each child's on-screen rectangle, after
     * shifting it by fractions of the child's width depending on whether its tag is before, equal
     * to, or after the current item; returns the first match, or null.
     */
    private View findTouchedChild(MotionEvent ev) {
        int count = getChildCount();
        int current = getCurrentItem();
        int[] location = new int[2];
        View touchedView = null;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Unboxing requires every child's tag to be an Integer page index.
            int tag = (int) view.getTag();
            view.getLocationOnScreen(location);
            int viewLeft = location[0];
            int viewTop = location[1];
            int viewRight = viewLeft + view.getWidth();
            int viewBottom = location[1] + view.getHeight();
            if (tag < current) {
                // Pages before the current one have both edges moved left by the same amount, so
                // their width is kept.
                viewRight -= view.getWidth() * 0.39999998F * 0.5 + view.getWidth() * Math.abs(-0.20000005F) * 0.5;
                viewLeft -= view.getWidth() * 0.39999998F * 0.5 + view.getWidth() * Math.abs(-0.20000005F) * 0.5;
            } else if (tag == current) {
                // For the current page only the left edge moves right, which narrows its hit area.
                viewLeft += view.getWidth() * Math.abs(-0.20000005F);
            } else if (tag > current) {
                viewRight -= view.getWidth() * Math.abs(-0.20000005F) * 0.5;
                viewLeft -= view.getWidth() * Math.abs(-0.20000005F) * 0.5;
            }
            // The comparisons are strict, so a touch exactly on an edge matches no child.
            if (ev.getRawX() > viewLeft && ev.getRawX() < viewRight && ev.getRawY() > viewTop && ev.getRawY() < viewBottom) {
                touchedView = view;
                break;
            }
        }
        return touchedView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float x = ev.getX();
            float y = ev.getY();
            // Movement over 10 pixels on either axis counts as a swipe, and the event is passed on
            // without selecting a page.
            if (Math.abs(x - downX) > 10 || Math.abs(y - downY) > 10) {
                return super.dispatchTouchEvent(ev);
            }
            View childTouched = findTouchedChild(ev);
            if (childTouched != null) {
                int tag = (int) childTouched.getTag();
                if (getCurrentItem() != tag) {
                    this.setCurrentItem(tag);
                }
            }
        }

        // Every event still reaches ViewPager, so its own dragging and paging keep working after a
        // tap-selection.
        return super.dispatchTouchEvent(ev);
    }

    //重新设置的scroller,设置动画时长
    public void setSpeedScroller(int duration) {
        //动画持续时间，时间越长，滚动的速度越慢
        try {
            // The private field name must match ViewPager's internal scroller field; if lookup or
            // assignment throws, the exception is caught and ignored and the existing scroller
            // stays in place.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            DurationScroller scroller = new DurationScroller(getContext(), new AccelerateInterpolator());
            mScroller.set(this, scroller);
            scroller.setDuration(duration);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }
}
