/*
 * Declares the abstract binding for fragment_room_list, holding a friend RecyclerView, a refresh
 * layout and a horizontal recycler that a subclass constructor fills in. The static bind and
 * inflate entry points take the default DataBindingComponent. They pass it through WithComponent
 * and Rootless variants to the ViewDataBinding helpers along with the layout id, then cast the
 * binding that comes back.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.basewidgets.HorizontalRecycleView;
import com.caltatia.businessbase.widget.FSmartRefreshLayout;
import com.caltatia.modulechatroom.R;

public abstract class RoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myFriendList;

  @NonNull
  public final FSmartRefreshLayout roomListRefresh;

  @NonNull
  public final HorizontalRecycleView ryHotRoom;

  /**
   * Arguments are positional, so a subclass must pass the friend list, then the refresh layout,
   * then the hot-room recycler.
   */
  protected RoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myFriendList, FSmartRefreshLayout roomListRefresh,
      HorizontalRecycleView ryHotRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFriendList = myFriendList;
    this.roomListRefresh = roomListRefresh;
    this.ryHotRoom = ryHotRoom;
  }

  @Deprecated
  public static RoomListBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from fragment_room_list, since the helper picks
    // the binding class by layout id.
    return (RoomListBinding)bind(bindingComponent, view, R.layout.fragment_room_list);
  }

  @Deprecated
  @NonNull
  public static RoomListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RoomListBinding)inflateInternal(inflater, R.layout.fragment_room_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RoomListBinding inflateRootless(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with false leaves the new tree unattached, with no parent layout
    // params applied.
    return (RoomListBinding)inflateInternal(inflater, R.layout.fragment_room_list, null, false, bindingComponent);
  }

  public static RoomListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateRootless(inflater, DataBindingUtil.getDefaultComponent());
  }
}
