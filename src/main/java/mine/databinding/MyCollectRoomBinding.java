/*
 * Declares the two view fields of fragment_my_collect_room, a SmartRefreshLayout and a
 * RecyclerView, plus static factories that inflate that layout or build the binding for an
 * existing view. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_my_collect_room. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

/** Base type for the fragment_my_collect_room layout. */
public abstract class MyCollectRoomBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass supplies these views from its slots 1 and 2, refreshLayout first, and passes 0
   * for _localFieldCount.
   */
  protected MyCollectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyCollectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCollectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCollectRoomBinding>inflateInternal(inflater, R.layout.fragment_my_collect_room, root, attachToRoot, component);
  }

  @NonNull
  public static MyCollectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and never attaches, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static MyCollectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyCollectRoomBinding>inflateInternal(inflater, R.layout.fragment_my_collect_room, null, false, component);
  }

  public static MyCollectRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_my_collect_room for this cast to hold.
   */
  @Deprecated
  public static MyCollectRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyCollectRoomBinding) bind(component, view, R.layout.fragment_my_collect_room);
  }
}
