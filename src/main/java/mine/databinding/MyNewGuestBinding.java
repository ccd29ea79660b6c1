/*
 * Declares the refresh layout and RecyclerView fields of fragment_my_new_guest and the static
 * factories for that layout. Inflation goes through inflateInternal with
 * R.layout.fragment_my_new_guest, and binding goes through bind with the same id. Overloads that
 * omit the component use DataBindingUtil.getDefaultComponent().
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

/** Base type for the fragment_my_new_guest layout. */
public abstract class MyNewGuestBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A subclass must pass the views in this order, refreshLayout then recyclerView, along with the
   * base class's observed-field count.
   */
  protected MyNewGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyNewGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNewGuestBinding>inflateInternal(inflater, R.layout.fragment_my_new_guest, root, attachToRoot, component);
  }

  @NonNull
  public static MyNewGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attaching: the returned root stays detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static MyNewGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyNewGuestBinding>inflateInternal(inflater, R.layout.fragment_my_new_guest, null, false, component);
  }

  public static MyNewGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a fragment_my_new_guest inflation.
   */
  @Deprecated
  public static MyNewGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyNewGuestBinding) bind(component, view, R.layout.fragment_my_new_guest);
  }
}
