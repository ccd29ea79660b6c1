/*
 * Holds the two views of the dialog_web_bottom layout and offers static ways to get a binding for
 * that layout. The inflate methods create the views, and bind wraps a view already inflated from
 * the layout. Each one passes the layout id to ViewDataBinding, and the overloads without a
 * component argument supply DataBindingUtil's default component. WebBottomDialogBindingImpl fills
 * the two fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.caltatia.businessbase.widget.webview.WebViewBase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class WebBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final WebViewBase activityWebviewLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * WebBottomDialogBindingImpl passes 0 because the layout has none.
   */
  protected WebBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, WebViewBase activityWebviewLayout, ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebviewLayout = activityWebviewLayout;
    this.backImage = backImage;
  }

  @Deprecated
  public static WebBottomDialogBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the concrete binding class for this view, and the cast
    // is needed because bind is declared to return the base type.
    return (WebBottomDialogBinding)bind(component, view, R.layout.dialog_web_bottom);
  }

  @Deprecated
  @NonNull
  public static WebBottomDialogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters for the view.
    return (WebBottomDialogBinding)inflateInternal(inflater, R.layout.dialog_web_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebBottomDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any parent,
    // and the caller must attach the returned root view itself.
    return (WebBottomDialogBinding)inflateInternal(inflater, R.layout.dialog_web_bottom, null, false, component);
  }

  public static WebBottomDialogBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
