package viewer.callback;

import android.widget.FrameLayout;

/**
 * Shows that the image of one page is loading.
 */
public interface ProgressIndicator {
  void attach(int position, FrameLayout parent);

  void hide(int position);
}
