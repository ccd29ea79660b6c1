/*
 * Hooks keyed by page position for selection, scrolling and attaching to a container.
 */
package viewer.callback;

import android.widget.FrameLayout;

public interface PageCallback {

  void onPageSelected(int position);

  void onPageScrolled(int position);

  void onAttach(int position, FrameLayout parent);

}
