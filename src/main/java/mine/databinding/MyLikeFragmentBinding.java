/*
 * Exposes the RecyclerView and SmartRefreshLayout of fragment_my_like as final fields set once by
 * the constructor. The static bind and inflate methods are the entry points. The public overloads
 * supply DataBindingUtil's default component and delegate to the deprecated variants. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result back to this
 * abstract type.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltatia.modulemine.R;

public abstract class MyLikeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected MyLikeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout refreshLayout) {
    // Runs the ViewDataBinding setup on the root before storing the two views, which are expected
    // to live under that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static MyLikeFragmentBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    return (MyLikeFragmentBinding)bind(component, view, R.layout.fragment_my_like);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static MyLikeFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a container with attachToParent false gives the root correct layout params without
    // adding it to the container.
    return (MyLikeFragmentBinding)inflateInternal(inflater, R.layout.fragment_my_like, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static MyLikeFragmentBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyLikeFragmentBinding)inflateInternal(inflater, R.layout.fragment_my_like, null, false, component);
  }

  public static MyLikeFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_my_like view, with the default component taken from
    // DataBindingUtil.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyLikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyLikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
