/*
 * Sets its white, centred 16sp text from the bound pager's adapter count and current position,
 * refreshing it when setViewPager is called and on each onPageSelected; scroll callbacks are
 * ignored.
 */
package com.caltatia.viewer.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows "current/total" for the pager it is bound to.
 */
public class NumberIndicator extends TextView implements ViewPager.OnPageChangeListener {
  private ViewPager viewPager;

  public NumberIndicator(Context context) {
    super(context);
    setTextColor(Color.WHITE);
    setTextSize(16);
    setGravity(Gravity.CENTER);
  }

  public void setViewPager(ViewPager viewPager) {
    // Stops the old pager from updating this view.
    if (this.viewPager != null) {
      this.viewPager.removeOnPageChangeListener(this);
    }
    this.viewPager = viewPager;
    if (viewPager != null) {
      viewPager.addOnPageChangeListener(this);
      // Shows the text at once instead of waiting for the next page change.
      update(viewPager.getCurrentItem());
    }
  }

  private void update(int position) {
    PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
    int count = adapter == null ? 0 : adapter.getCount();
    // 1-based: position 2 of 5 shows 3/5; no adapter or zero pages clears the text.
    setText(count == 0 ? "" : (position + 1) + "/" + count);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    update(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
