/*
 * Gives typed access to the title, content, left and right text views of a dark centered dialog
 * layout and builds instances through static factories. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * dialog layout id to ViewDataBinding's inflateInternal or bind. The protected constructor only
 * stores the four views handed in by the layout's concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class DarkCommonCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  // All four views share the TextView type, so argument order alone decides which view lands in
  // which field.
  protected DarkCommonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView leftText, TextView rightText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @NonNull
  public static DarkCommonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DarkCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DarkCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DarkCommonCenterBinding>inflateInternal(inflater, R.layout.dialog_dark_common_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DarkCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DarkCommonCenterBinding>inflateInternal(inflater, R.layout.dialog_dark_common_center, null, false, component);
  }

  public static DarkCommonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarkCommonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DarkCommonCenterBinding)bind(component, view, R.layout.dialog_dark_common_center);
  }
}
