/*
 * Shows a list of pages in a ViewPager that it creates and fills itself, and can advance them on a
 * timer. setPages copies the data and installs a new adapter that builds each page from a fresh
 * holder. start posts a self-repeating runnable on the main thread, and pause or detaching from
 * the window removes it. canLoop is only read by start.
 */
package com.caltatia.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.view.ViewBinder;
import app.view.ViewHolderFactory;

/**
 * Banner pager: one page per item, each made by a fresh holder from the factory; plays itself
 * forward every few seconds while looping is on.
 */
public class HDBannerView extends FrameLayout {

    /**
     * Milliseconds between automatic advances, and the wait before the first advance after start.
     */
    private static final long DELAY = 3000L;

    private final ViewPager viewPager;
    private final List<Object> items = new ArrayList<>();
    private ViewHolderFactory factory;
    private boolean canLoop = true;
    private boolean playing = false;
    /**
     * Uses the main looper, so each advance runs on the thread that owns the ViewPager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            // With fewer than two items the chain ends and is not reposted; only a new start call
            // resumes it.
            if (!playing || items.size() < 2) return;
            // Wraps to the first page: with 3 items on page 2, (2 + 1) % 3 = 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size(), true);
            handler.postDelayed(this, DELAY);
        }
    };

    public HDBannerView(@NonNull Context context) {
        this(context, null);
    }

    public HDBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setPages(List<?> data, ViewHolderFactory factory) {
        this.factory = factory;
        items.clear();
        if (data != null) items.addAll(data);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The key that instantiateItem returns is the page view itself.
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each instantiation makes a new holder, so a page that scrolls back in is built
                // and bound again.
                ViewBinder holder = HDBannerView.this.factory.createHolder();
                View page = holder.createView(container.getContext());
                holder.bind(container.getContext(), position, items.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        // Clears any pending advance first, so repeated start calls never run two chains at once.
        pause();
        if (!canLoop) return;
        playing = true;
        handler.postDelayed(advance, DELAY);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posting once the view leaves the window.
        pause();
        super.onDetachedFromWindow();
    }
}
