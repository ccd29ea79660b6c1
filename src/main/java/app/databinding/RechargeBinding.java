/*
 * Provides typed access to the dialog_recharge layout's WebViewBase and icon ImageView through a
 * binding whose fields are set once by a subclass constructor. Instances come from inflating the
 * layout, with or without a parent, or from binding a view already inflated from it. Each route
 * reaches ViewDataBinding with the layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.webview.WebViewBase;

public abstract class RechargeBinding extends ViewDataBinding {
  @NonNull
  public final WebViewBase webView;

  @NonNull
  public final ImageView iconImage;

  /**
   * The subclass must pass the web view first and the image second; both are stored unchanged as
   * public final fields.
   */
  protected RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewBase webView, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.iconImage = iconImage;
  }

  @Deprecated
  public static RechargeBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (RechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }

  @Deprecated
  @NonNull
  public static RechargeBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RechargeBinding)inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RechargeBinding)inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  public static RechargeBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, leaving the returned root
    // unattached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
