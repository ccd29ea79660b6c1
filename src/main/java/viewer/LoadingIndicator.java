/*
 * Shows an indeterminate spinner centred in a page's frame while that page loads, and keeps each
 * spinner keyed by page position so that hide can find and remove it later.
 */
package viewer;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import viewer.callback.ProgressIndicator;

/**
 * A spinning progress bar in the middle of a page while its image loads.
 */
public class LoadingIndicator implements ProgressIndicator {
  /**
   * Keyed by pager position, so there is one tracked bar per page.
   */
  private final SparseArray<ProgressBar> bars = new SparseArray<>();

  @Override
  public void attach(int position, FrameLayout parent) {
    ProgressBar bar = new ProgressBar(parent.getContext());
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    parent.addView(bar, lp);
    bars.put(position, bar);
  }

  @Override
  public void hide(int position) {
    ProgressBar bar = bars.get(position);
    // The bar may already have left its parent, for example when the page was torn down first, so
    // the parent is checked before removeView.
    if (bar != null && bar.getParent() instanceof ViewGroup) {
      ((ViewGroup) bar.getParent()).removeView(bar);
    }
    bars.remove(position);
  }
}
