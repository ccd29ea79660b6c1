package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/**
 * Typed view holder for activity_open_or_close_youth_mode: one icon and three text views.
 */
public abstract class YouthModeBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  /**
   * A subclass passes the views in this order. The three TextViews can be swapped without a
   * compile error but would then bind the wrong views.
   */
  protected YouthModeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView descriptionText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  @Deprecated
  public static YouthModeBinding2 bindComponent(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_open_or_close_youth_mode layout, because
    // the result is cast to this type.
    return (YouthModeBinding2)bind(component, view, R.layout.activity_open_or_close_youth_mode);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static YouthModeBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (YouthModeBinding2)inflateInternal(inflater, R.layout.activity_open_or_close_youth_mode, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static YouthModeBinding2 inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied. The caller sets them when
    // adding the view.
    return (YouthModeBinding2)inflateInternal(inflater, R.layout.activity_open_or_close_youth_mode, null, false, component);
  }

  public static YouthModeBinding2 bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YouthModeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, the parent only supplies layout parameters and the caller adds
    // the view itself.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YouthModeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
