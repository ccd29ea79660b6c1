/*
 * Typed access to the views of activity_webview_base, each stored once in a final field by the
 * constructor. Each static factory either binds an already inflated view or inflates the layout.
 * The short public forms pass DataBindingUtil's default component to the deprecated long forms,
 * which give the layout id to ViewDataBinding's bind or inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.webview.WebViewBase;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the WebViewBase, the load progress bar and the effect player of activity_webview_base.
 */
public abstract class ActivityWebviewBaseBinding extends ViewDataBinding {
  @NonNull
  public final WebViewBase webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SVGAImageView svgaImageView;

  /**
   * The three views arrive already found by the concrete subclass; this constructor only stores
   * them after the base class records the root and local field count.
   */
  protected ActivityWebviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewBase webView, ProgressBar progressBar, SVGAImageView svgaImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
    this.svgaImageView = svgaImageView;
  }

  @Deprecated
  public static ActivityWebviewBaseBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding to build for this view.
    return (ActivityWebviewBaseBinding)bind(component, view, R.layout.activity_webview_base);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBaseBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new view is not added to
    // it.
    return (ActivityWebviewBaseBinding)inflateInternal(inflater, R.layout.activity_webview_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params until it is added to a container.
    return (ActivityWebviewBaseBinding)inflateInternal(inflater, R.layout.activity_webview_base, null, false, component);
  }

  /**
   * The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if it
   * was never set.
   */
  public static ActivityWebviewBaseBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
