/*
 * Gives typed access to a WheelView and two TextViews of the dialog_height layout, stored once by
 * a subclass through the protected constructor. The inflate overloads create that layout's views,
 * and bind wraps views already inflated from it. Every overload without a component substitutes
 * DataBindingUtil's default component and delegates to the deprecated form that names
 * R.layout.dialog_height.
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

import com.contrarywind.view.WheelView;
import com.caltatia.businessbase.R;

public abstract class HeightDialogBinding extends ViewDataBinding {
  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * textView1 and textView2 share a type, so a subclass passing them in swapped order still
   * compiles but exposes each under the other's name.
   */
  protected HeightDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView wheelView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelView = wheelView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static HeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise root, when given, only shapes
    // its layout parameters.
    return ViewDataBinding.<HeightDialogBinding>inflateInternal(inflater, R.layout.dialog_height, root, attachToRoot, component);
  }

  @NonNull
  public static HeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so attaching the returned view is left to the caller.
    return ViewDataBinding.<HeightDialogBinding>inflateInternal(inflater, R.layout.dialog_height, null, false, component);
  }

  public static HeightDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeightDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to dialog_height; the cast narrows the library's base binding
    // type.
    return (HeightDialogBinding)bind(component, view, R.layout.dialog_height);
  }
}
