/*
 * Sizes and draws its dots from the adapter count of the pager given to setViewPager, registering
 * as that pager's page listener so onPageSelected can move the highlight and redraw. Until a pager
 * with an adapter is set, the count is 0, so nothing is drawn.
 */
package com.caltatia.viewer.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of the bound pager; the current page's dot is filled.
 */
public class CircleIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
  private ViewPager viewPager;
  private int current;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private final float gap;

  public CircleIndicator(Context context) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    // LinearLayout skips onDraw by default; without this no dot appears.
    setWillNotDraw(false);
    radius = 3 * density;
    gap = 8 * density;
  }

  public void setViewPager(ViewPager viewPager) {
    // Drops the old pager's listener so its page changes stop reaching this view.
    if (this.viewPager != null) {
      this.viewPager.removeOnPageChangeListener(this);
    }
    this.viewPager = viewPager;
    if (viewPager != null) {
      viewPager.addOnPageChangeListener(this);
      current = viewPager.getCurrentItem();
    }
    requestLayout();
    invalidate();
  }

  private int count() {
    PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
    return adapter == null ? 0 : adapter.getCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = count();
    // E.g. density 2 with 3 pages: radius 6 and gap 16 give 3*12 + 2*16 + 1 = 69 px.
    int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap) + 1;
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (2 * radius) + 1, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int count = count();
    for (int i = 0; i < count; i++) {
      paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
      // Dot i is centred at radius + i*(diameter + gap), e.g. x = 6, 34, 62 in that example.
      canvas.drawCircle(radius + i * (2 * radius + gap), radius, radius, paint);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    current = position;
    invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
