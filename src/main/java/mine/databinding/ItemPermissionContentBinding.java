/*
 * Exposes a LinearLayout container and three TextViews from item_permission_content, filled in by
 * a subclass such as ItemPermissionContentBindingImpl, and offers static factories. Every factory
 * reaches ViewDataBinding with R.layout.item_permission_content. The public ones get the component
 * from DataBindingUtil.getDefaultComponent and then delegate to the deprecated forms.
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

public abstract class ItemPermissionContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView statusText;

  /**
   * ItemPermissionContentBindingImpl calls this with slot 0 of its mapped views as container, and
   * the three TextViews follow in parameter order.
   */
  protected ItemPermissionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView descText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.descText = descText;
    this.statusText = statusText;
  }

  @Deprecated
  public static ItemPermissionContentBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from item_permission_content, because the layout id chooses
    // which binding ViewDataBinding creates before the cast.
    return (ItemPermissionContentBinding) ViewDataBinding.bind(component, view, R.layout.item_permission_content);
  }

  @Deprecated
  @NonNull
  public static ItemPermissionContentBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_permission_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPermissionContentBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_permission_content, null, false, component);
  }

  public static ItemPermissionContentBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPermissionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot decides whether the new hierarchy is
    // added to root.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPermissionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
