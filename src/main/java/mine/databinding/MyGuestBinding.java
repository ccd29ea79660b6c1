/*
 * Declares three view fields of fragment_my_guest: the refresh layout, the list and the buyVipText
 * TextView. It also declares the static factories that inflate that layout or build the binding
 * for a view already inflated from it. Each path resolves to inflateInternal or bind with
 * R.layout.fragment_my_guest. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

/** Base type for the fragment_my_guest layout. */
public abstract class MyGuestBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Filled from the tv_buy_vip view in the subclass's slot 3.
   */
  @NonNull
  public final android.widget.TextView buyVipText;

  /**
   * The three views arrive in slot order 1, 2, 3 from the subclass, so inserting a parameter means
   * shifting every later cast there.
   */
  protected MyGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView buyVipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.buyVipText = buyVipText;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only lends layout
   * params.
   */
  @NonNull
  public static MyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyGuestBinding>inflateInternal(inflater, R.layout.fragment_my_guest, root, attachToRoot, component);
  }

  @NonNull
  public static MyGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyGuestBinding>inflateInternal(inflater, R.layout.fragment_my_guest, null, false, component);
  }

  public static MyGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyGuestBinding) bind(component, view, R.layout.fragment_my_guest);
  }
}
