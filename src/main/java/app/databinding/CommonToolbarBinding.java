/*
 * Abstract binding for layout_common_toolbar that keeps four views of that layout (an ImageView, a
 * Toolbar, a plain View and a TextView) as public final fields. Callers get an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a tree that already exists.
 * Both pass DataBindingUtil's default component to the deprecated variants that take a component.
 * Those variants hand R.layout.layout_common_toolbar to the data binding runtime and cast what it
 * returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references: a concrete subclass finds the four views in the inflated tree before
   * this runs. The local field count goes unchanged to ViewDataBinding.
   */
  protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView navIcon, Toolbar toolbar, View dividerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIcon = navIcon;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @Deprecated
  public static CommonToolbarBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonToolbarBinding)bind(component, view, R.layout.layout_common_toolbar);
  }

  @Deprecated
  @NonNull
  public static CommonToolbarBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonToolbarBinding)inflateInternal(inflater, R.layout.layout_common_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root's XML layout parameters are not resolved
    // against any container and the view is not attached.
    return (CommonToolbarBinding)inflateInternal(inflater, R.layout.layout_common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
