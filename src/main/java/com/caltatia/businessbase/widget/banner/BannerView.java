/*
 * Shows a looping, auto-scrolling carousel of banner entries with page dots and a page-number
 * text. setEntities pads the list with a copy of the last entry in front and a copy of the first
 * at the end, builds one dot per real entry, and installs a BannerPagerAdapter at item 1. Each
 * time the pager settles, setViewPagerItemPosition jumps from a padded copy to its real twin
 * without animation and updates the text and dots. handlePlaybackAt then chooses between resuming
 * the shared GSY video player and running the timer. Timer ticks are posted to a Handler, so page
 * changes run on the thread that built the view.
 */
package com.caltatia.businessbase.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.caltatia.banner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import banner.model.BannerClickListener;
import banner.model.BannerEntity;

public class BannerView extends FrameLayout {
    private ViewPager viewPager;
    private TextView pageNumText;
    private BannerPagerAdapter adapter;
    /**
     * Milliseconds before the first tick and between ticks; a new value only applies at the next
     * startAutoScroll.
     */
    private long autoScrollDelay = 3000;
    private Timer scrollTimer;
    private TimerTask scrollTask;
    /**
     * Holds the padded list, so its size is the real count plus 2, and the adapter keeps a
     * reference to this same list.
     */
    public List<BannerEntity> entities = new ArrayList<>();
    /**
     * Indexes entities and adapter.layouts, not the caller's list; 1 is the first real entry.
     */
    private int currentPosition = 0;
    private Handler handler;

    private Timer secondaryTimer = null;

    private boolean isAutoScrolling = false;

    private LinearLayout indicatorContainer;
    private ArrayList<ImageView> indicatorViews = new ArrayList<>();
    private int indicatorAlign = BannerView.IndicatorAlign.CENTER.ordinal();
    private int indicatorPaddingLeft = 0;
    private int indicatorPaddingRight = 0;
    private int indicatorPaddingTop = 0;
    private int indicatorPaddingBottom = 0;
    private int[] indicatorDrawables = new int[]{R.drawable.indicator_normal, R.drawable.indicator_selected};
    //因为有循环，indicator需要根据顺序来显示
    private int selectedIndex = 0;

    public enum IndicatorAlign {
        LEFT, CENTER, RIGHT;
    }


    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before readAttributes and the findViewById calls, and the
        // padding attributes must be read before setIndicatorAlign applies them as margins.
        View.inflate(getContext(), com.caltatia.businessbase.R.layout.view_banner, this);
        readAttributes(context, attrs);
        viewPager = findViewById(com.caltatia.businessbase.R.id.vp_banner);
        pageNumText = findViewById(com.caltatia.businessbase.R.id.tv_num);
        indicatorContainer = findViewById(com.caltatia.businessbase.R.id.banner_indicator_container);
        setIndicatorAlign(BannerView.IndicatorAlign.CENTER);
        handler = new Handler();
    }

    /**
     * Example: [A, B, C] becomes [C, A, B, C, A], so a swipe past either end lands on a copy that
     * is later replaced by item 3 or item 1. infos must be non-empty, which setEntities checks.
     */
    private void addLoopEntities(List<BannerEntity> infos) {
        entities.clear();
        entities.add(infos.get(infos.size() - 1));
        entities.addAll(infos);
        entities.add(infos.get(0));
    }

    private void scrollToNext() {
        if (viewPager == null) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        setViewPagerItemPosition(currentItem + 1);
    }

    private void createIndicators(List<BannerEntity> infos) {
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        for (int i = 0; i < infos.size(); i++) {
            ImageView imageView = new ImageView(getContext());

            if (indicatorAlign == IndicatorAlign.LEFT.ordinal()) {
                if (i == 0) {
                    // For LEFT only the first dot gets the extra left padding, for RIGHT only the
                    // last dot gets the extra right padding, and every dot has 6 px on each side.
                    imageView.setPadding(6 + indicatorPaddingLeft, 0, 6, 0);
                } else {
                    imageView.setPadding(6, 0, 6, 0);
                }
            } else if (indicatorAlign == IndicatorAlign.RIGHT.ordinal()) {
                if (i == infos.size() - 1) {
                    imageView.setPadding(6, 0, 6 + indicatorPaddingRight, 0);
                } else {
                    imageView.setPadding(6, 0, 6, 0);
                }
            } else {
                imageView.setPadding(6, 0, 6, 0);
            }

            // selectedIndex is 0 in the shown code, so the first dot starts selected. infos is
            // non-empty here, so the modulo never divides by zero.
            if (i == selectedIndex % infos.size()) {
                imageView.setImageResource(indicatorDrawables[1]);
            } else {
                imageView.setImageResource(indicatorDrawables[0]);
            }
            indicatorViews.add(imageView);
            indicatorContainer.addView(imageView);
        }
    }

    private void handlePlaybackAt(int pos) {
        // Records pos as currentPosition, which the media and touch methods read later.
        int newPos = currentPosition = pos;
        String str = newPos + "";
        // A code 1 entry whose layout reports isPlay() resumes a paused video and stops the timer,
        // so the carousel stays on it. A code 1 entry that is not playing only restarts scrolling.
        // Any other code pauses a playing video and restarts scrolling.
        if (adapter.layouts.get(pos).mBannerEntity.code == 1) {
            if (adapter.layouts.get(pos).isPlay()) {
                if (!GSYVideoManager.instance().isPlaying()) {
                    GSYVideoManager.instance().onResume();
                    if (isAutoScrolling) {
                        stopAutoScroll();
                    }
                }
            } else {//视频未有播放时，进行自动滚动
                if (!isAutoScrolling) {
                    startAutoScroll();
                }
            }
        } else {
            if (GSYVideoManager.instance().isPlaying()) {
                GSYVideoManager.instance().onPause();
            }

            if (!isAutoScrolling) {
                startAutoScroll();
            }
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every padding falls back to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, com.caltatia.businessbase.R.styleable.BannerView);
        indicatorPaddingLeft = a.getDimensionPixelSize(com.caltatia.businessbase.R.styleable.BannerView_indicatorPaddingLeft, 0);
        indicatorPaddingRight = a.getDimensionPixelSize(com.caltatia.businessbase.R.styleable.BannerView_indicatorPaddingRight, 0);
        indicatorPaddingTop = a.getDimensionPixelSize(com.caltatia.businessbase.R.styleable.BannerView_indicatorPaddingTop, 0);
        indicatorPaddingBottom = a.getDimensionPixelSize(com.caltatia.businessbase.R.styleable.BannerView_indicatorPaddingBottom, 0);
        a.recycle();
    }

    private void setupViewPager() {
        // The number text is kept up to date while hidden; with three real entries it starts as
        // "1/3".
        pageNumText.setVisibility(View.GONE);
        pageNumText.setText("1/" + (entities.size() - 2));
        adapter = new BannerPagerAdapter(getContext(), entities, BannerView.this);
        viewPager.setAdapter(adapter);
        // currentPosition is set directly because the settle listener is only added after this
        // call.
        viewPager.setCurrentItem(1, true);
        currentPosition = 1;
        // This removes every listener already on the pager, including ones added from outside, so
        // repeated setEntities calls do not stack callbacks.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero pixel offset means the pager is resting exactly on a page, so the jump
                // off a padded copy happens only after a swipe or smooth scroll has finished.
                if (positionOffsetPixels == 0) {
                    setViewPagerItemPosition(position);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * With entities [C, A, B, C, A], position 4 jumps to 1 and shows "1/3", position 0 jumps to 3
     * and shows "3/3", and position 2 stays and shows "2/3". Dot position - 1 is then marked
     * selected.
     */
    private void setViewPagerItemPosition(int position) {
        try {
            if (position == entities.size() - 1) {
                viewPager.setCurrentItem(1, false);
                position = 1;
                pageNumText.setText("1/" + (entities.size() - 2));
                handlePlaybackAt(position);
            } else if (position == 0) {
                viewPager.setCurrentItem(entities.size() - 2, false);
                position = entities.size() - 2;
                pageNumText.setText(position + "/" + (entities.size() - 2));
                handlePlaybackAt(position);
            } else {
                viewPager.setCurrentItem(position);
                pageNumText.setText(position + "/" + (entities.size() - 2));
                handlePlaybackAt(position);
            }

            for (int i = 0; i < entities.size() - 2; i++) {
                if (i == position - 1) {
                    indicatorViews.get(i).setImageResource(indicatorDrawables[1]);
                } else {
                    indicatorViews.get(i).setImageResource(indicatorDrawables[0]);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Index errors are printed and swallowed, and any work after the failing step is
            // skipped.
            e.printStackTrace();
        }
    }

    public void onPositionChanged(int currentPosition) {
    }

    /**
     * Only a playing code 1 entry has its video paused, which also stops the timer. In all other
     * cases the timer starts if idle, and an entry with another code also pauses any playing
     * video.
     */
    public void pauseCurrentMedia() {
        if (adapter == null) {
            return;
        }

        if (adapter.layouts.get(currentPosition).mBannerEntity.code == 1) {
            if (adapter.layouts.get(currentPosition).isPlay()) {
                if (GSYVideoManager.instance().isPlaying()) {
                    GSYVideoManager.instance().onPause();
                    if (isAutoScrolling) {
                        stopAutoScroll();
                    }
                }
            } else {
                if (!isAutoScrolling) {
                    startAutoScroll();
                }
            }
        } else {
            if (GSYVideoManager.instance().isPlaying()) {
                GSYVideoManager.instance().onPause();
            }

            if (!isAutoScrolling) {
                startAutoScroll();
            }
        }
    }

    /**
     * Makes the same decisions as handlePlaybackAt, but for the stored currentPosition and without
     * changing it.
     */
    public void resumeCurrentMedia() {
        if (adapter == null) {
            return;
        }

        if (adapter.layouts.get(currentPosition).mBannerEntity.code == 1) {
            if (adapter.layouts.get(currentPosition).isPlay()) {
                if (!GSYVideoManager.instance().isPlaying()) {
                    GSYVideoManager.instance().onResume();
                    if (isAutoScrolling) {
                        stopAutoScroll();
                    }
                }
            } else {//视频未有播放时，进行自动滚动
                if (!isAutoScrolling) {
                    startAutoScroll();
                }
            }
        } else {
            if (GSYVideoManager.instance().isPlaying()) {
                GSYVideoManager.instance().onPause();
            }

            if (!isAutoScrolling) {
                startAutoScroll();
            }
        }
    }

    /**
     * Does nothing before setEntities. Afterwards the handler is null, so any timer tick started
     * later posts nothing.
     */
    public void destroy() {
        if (adapter == null) {
            return;
        }

        stopAutoScroll();
        GSYVideoManager.releaseAllVideos();
        handler = null;
    }

    public void startAutoScroll() {
        // A cancelled Timer or TimerTask cannot be scheduled again, so stopAutoScroll drops both
        // and they are rebuilt here when null.
        if (isAutoScrolling == true) return;
        if (scrollTimer == null) {
            scrollTimer = new Timer();
        }

        if (scrollTask == null) {
            scrollTask = new TimerTask() {
                @Override
                public void run() {
                    if (handler != null) handler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToNext();
                        }
                    });
                }
            };
        }
        // The first tick comes after autoScrollDelay and then one every autoScrollDelay ms, each
        // posting scrollToNext to the handler.
        scrollTimer.schedule(scrollTask, autoScrollDelay, autoScrollDelay);
        isAutoScrolling = true;
    }

    public void stopAutoScroll() {
        isAutoScrolling = false;
        if (handler != null) {
            // This also drops any scrollToNext already posted but not yet run.
            handler.removeCallbacksAndMessages(null);
        }
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // Scrolling resumes on release only for a code 0 entry. Other entries stay stopped
                // until handlePlaybackAt or the media methods start it again.
                if (adapter != null && adapter.layouts.get(currentPosition).mBannerEntity.code == 0) {
                    startAutoScroll();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface BannerSelectedListener {
    }

    public void setAutoScrollDelay(long autoScrollDelay) {
        this.autoScrollDelay = autoScrollDelay;
    }

    public void setEntities(List<BannerEntity> infos) {
        // An empty list is ignored and keeps the previous pages. Otherwise the loop list, the dots
        // and a new adapter are rebuilt, which drops any click listener set on the old adapter.
        if (infos.isEmpty()) {
            return;
        }
        addLoopEntities(infos);
        createIndicators(infos);
        setupViewPager();
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        // The stored alignment only changes dot padding for dots built by later setEntities calls.
        indicatorAlign = align.ordinal();
        // The cast requires the indicator container to sit inside a RelativeLayout. Top and bottom
        // padding become margins here, while left and right padding go to the dots in
        // createIndicators.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorContainer.getLayoutParams();

        if (align == IndicatorAlign.LEFT) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (align == IndicatorAlign.RIGHT) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        params.setMargins(0, indicatorPaddingTop, 0, indicatorPaddingBottom);
        indicatorContainer.setLayoutParams(params);
    }

    public void setOnBannerClickListener(BannerClickListener listener) {
        // Has no effect before setEntities, and must be called again after each setEntities
        // because that call creates a new adapter.
        if (adapter != null) {
            adapter.setClickListener(listener);
        }
    }

    public void setOnBannerSelectedListener(BannerSelectedListener listener) {
    }
}
