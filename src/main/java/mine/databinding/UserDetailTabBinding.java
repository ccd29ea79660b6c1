/*
 * Exposes the single DslTabLayout of layout_user_detail_tab as a final field and provides the
 * static inflate and bind entry points for that layout. Each overload lacking a component argument
 * passes DataBindingUtil's default component to its deprecated partner. Those partners reach
 * inflateInternal or the inherited bind with this layout's resource id.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/** Base type for the layout_user_detail_tab layout. */
public abstract class UserDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final com.angcyo.tablayout.DslTabLayout userDetailTypeTab;

  /**
   * Stores the tab layout a subclass has located, after ViewDataBinding is initialised with the
   * root and local field count.
   */
  protected UserDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.tablayout.DslTabLayout userDetailTypeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDetailTypeTab = userDetailTypeTab;
  }

  @NonNull
  public static UserDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens under root, which also receives the tree when attachToRoot is true.
    return ViewDataBinding.<UserDetailTabBinding>inflateInternal(inflater, R.layout.layout_user_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static UserDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserDetailTabBinding>inflateInternal(inflater, R.layout.layout_user_detail_tab, null, false, component);
  }

  public static UserDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this base type.
    return (UserDetailTabBinding) bind(component, view, R.layout.layout_user_detail_tab);
  }
}
