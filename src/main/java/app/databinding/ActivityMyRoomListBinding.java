/*
 * Abstract binding for activity_my_room_list that exposes its refresh layout and list as public
 * final fields. DataBindingUtil builds the binding for that layout, and the static inflate and
 * bind methods return it as this type. The protected constructor receives both views already
 * looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

/** Base binding for activity_my_room_list: the views its callers use. */
public abstract class ActivityMyRoomListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityMyRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields to track. The views are
    // stored after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_room_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityMyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_room_list, null, false);
  }

  public static ActivityMyRoomListBinding bind(@NonNull View view) {
    // The explicit cast fails with ClassCastException if the view's layout yields a binding of
    // another type.
    return (ActivityMyRoomListBinding) DataBindingUtil.bind(view);
  }
}
