/*
 * Draws a colored bar that follows a ViewPager's scrolling as a position line. The pager calls
 * onPageScrolled, which stores the page and fraction and redraws. onDraw splits the screen width
 * into pageCount - 2 equal slots and draws the bar one slot wide, shifted by the scroll fraction.
 * setPageWidth must run first, since itemWidth stays 0 until then.
 */
package com.caltatia.businessbase.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.caltatia.businessbase.R;

/**
 * 导航横线
 *
 */
public class BannerLine extends View implements ViewPager.OnPageChangeListener {
    private Paint paint;
    private int lineColor;

    private float itemWidth = 0;
    private float screenWidth;
    private int pageCount;
    private float offset;
    private int position;

    public BannerLine(Context context) {
        this(context, null);
    }

    public BannerLine(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BannerLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lineColor = ContextCompat.getColor(getContext(), R.color.wanyu_color_fa5339);
        // The width comes from the display and not from the view's measured width, so the slots
        // assume the line spans the whole screen.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        paint = new Paint();
        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        // Lines are drawn along y = 0, so this very wide stroke fills the view downward from its
        // top edge as a solid bar.
        paint.setStrokeWidth(1000);
    }

    private void updateItemWidth() {
        // For example, pageCount 5 on a 1080 px screen gives 360 px per slot.
        itemWidth = screenWidth / (float) (pageCount - 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With pageCount 5, itemWidth 360 and offset 0.5, position 0 draws 900 to 1260 plus a
        // second piece from 0 to 180, so the bar wraps across the right edge. In the last branch,
        // position 2 with offset 0 draws 360 to 720.
        if (position == 0) {
            float sx = itemWidth * offset + itemWidth * (pageCount - 3);
            float ex = itemWidth * offset + itemWidth * (pageCount - 2);
            canvas.drawLine(sx, 0, ex, 0, paint);
            canvas.drawLine(0, 0, itemWidth * offset, 0, paint);
        } else if (position == pageCount - 2) {
            float sx = itemWidth * offset + itemWidth * (position - 1);
            float ex = itemWidth * offset + itemWidth * position;
            canvas.drawLine(sx, 0, ex, 0, paint);
            canvas.drawLine(0, 0, itemWidth * offset, 0, paint);
        } else {
            float sx = itemWidth * offset + itemWidth * (position - 1);
            float ex = itemWidth * offset + itemWidth * position;
            canvas.drawLine(sx, 0, ex, 0, paint);
        }
    }

    public void setLineColor(int color) {
        this.lineColor = color;
        paint.setColor(lineColor);
    }

    public void setPageWidth(int count) {
        this.pageCount = count;
        updateItemWidth();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
