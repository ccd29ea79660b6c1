/*
 * Places a NumberIndicator centered at the top of a pager's container and shows, hides or removes
 * it on request.
 */
package viewer.indicator;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.caltatia.viewer.view.indicator.NumberIndicator;

import viewer.callback.Indicator;

public class NumberIndicatorDelegate implements Indicator {
  private NumberIndicator indicator;

  @Override
  public void attachTo(FrameLayout parent) {
    // Wraps its content in both directions and sits 30 pixels below the top edge.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    layoutParams.topMargin = 30;
    indicator = new NumberIndicator(parent.getContext());
    indicator.setLayoutParams(layoutParams);
    parent.addView(indicator);
  }

  @Override
  public void bindViewPager(ViewPager viewPager) {
    // Before attachTo there is no view, so binding, hiding and detaching do nothing.
    if (indicator == null) {
      return;
    }
    // Visibility is restored here because onHide sets it to GONE.
    indicator.setVisibility(View.VISIBLE);
    indicator.setViewPager(viewPager);
  }

  @Override
  public void onHide() {
    if (indicator == null) {
      return;
    }
    indicator.setVisibility(View.GONE);
  }

  @Override
  public void detach() {
    if (indicator == null) {
      return;
    }
    // Removal skips a view that already has no parent.
    ViewGroup vg = (ViewGroup) indicator.getParent();
    if (vg != null) {
      vg.removeView(indicator);
    }
  }
}
