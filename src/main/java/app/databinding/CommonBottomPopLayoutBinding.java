/*
 * Declares the three TextViews of common_bottom_pop_layout, which a subclass supplies through the
 * protected constructor, and the static factories that produce such a binding. The two inflate
 * overloads and bind pass DataBindingUtil's default component to the deprecated forms that take
 * one. Those hand the layout id to ViewDataBinding and cast its result.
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

public abstract class CommonBottomPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView option1Text;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final TextView cancelText;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the shown subclass
   * passes 0.
   */
  protected CommonBottomPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView option1Text, TextView option2Text, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.cancelText = cancelText;
  }

  @Deprecated
  public static CommonBottomPopLayoutBinding bindWith(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind and casts the result; the view passed
    // should be the inflated root of common_bottom_pop_layout.
    return (CommonBottomPopLayoutBinding)bind(component, view, R.layout.common_bottom_pop_layout);
  }

  @Deprecated
  @NonNull
  public static CommonBottomPopLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call; attachToRoot true adds the new view to root
    // when root is given.
    return (CommonBottomPopLayoutBinding)inflateInternal(inflater, R.layout.common_bottom_pop_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonBottomPopLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonBottomPopLayoutBinding)inflateInternal(inflater, R.layout.common_bottom_pop_layout, null, false, component);
  }

  public static CommonBottomPopLayoutBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
