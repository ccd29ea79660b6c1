/*
 * Places a CircleIndicator over a pager's container and shows, hides or removes it on request.
 */
package viewer.indicator;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.caltatia.viewer.view.indicator.CircleIndicator;

import viewer.callback.Indicator;

public class CircleIndicatorDelegate implements Indicator {
  private CircleIndicator indicator;

  @Override
  public void attachTo(FrameLayout parent) {
    // The fixed height of 48 and bottom margin of 10 are pixel values, since LayoutParams take raw
    // pixels; the view sits centered at the bottom.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 48);
    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    layoutParams.bottomMargin = 10;

    indicator = new CircleIndicator(parent.getContext());
    indicator.setGravity(Gravity.CENTER_VERTICAL);
    indicator.setLayoutParams(layoutParams);
    parent.addView(indicator);
  }

  @Override
  public void bindViewPager(ViewPager viewPager) {
    // Calls made before attachTo find no view and do nothing.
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
    // The view is removed from whatever parent holds it now, but the field is kept, so later calls
    // still reach the detached view.
    ViewGroup vg = (ViewGroup) indicator.getParent();
    if (vg != null) {
      vg.removeView(indicator);
    }
  }
}
