/*
 * Gives typed access to a LinearLayout and two TextViews from the item_base_info layout, along
 * with static factories that inflate the layout or bind an existing view. Each factory ends in a
 * ViewDataBinding call keyed by R.layout.item_base_info, and the non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ItemBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Only subclasses call this, passing the views they located, and each view is stored once in a
   * final field.
   */
  protected ItemBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Deprecated
  public static ItemBaseInfoBinding bindWith(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_base_info hierarchy, and the result of
    // ViewDataBinding.bind is cast to this type.
    return (ItemBaseInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_base_info);
  }

  @Deprecated
  @NonNull
  public static ItemBaseInfoBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_base_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBaseInfoBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_base_info, null, false, component);
  }

  public static ItemBaseInfoBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
