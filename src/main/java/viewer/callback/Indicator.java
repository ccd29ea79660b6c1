/*
 * Lifecycle for a page indicator: attach to a container, bind a pager, hide, detach.
 */
package viewer.callback;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public interface Indicator {

  void attachTo(FrameLayout parent);

  void bindViewPager(ViewPager viewPager);

  void onHide();

  void detach();
}
