/*
 * Declares the abstract binding for fragment_room_manager, with a LinearLayout container and two
 * RecyclerViews that a subclass constructor assigns. bind wraps an existing view and the inflate
 * overloads create a new one. Each supplies the default DataBindingComponent and funnels into a
 * deprecated WithComponent or Rootless variant, which calls the ViewDataBinding helper with the
 * layout id and casts the result.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.R;

public abstract class RoomManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final RecyclerView ryBlank;

  @NonNull
  public final RecyclerView ryManager;

  /**
   * ryBlank and ryManager share a type, so swapping them still compiles; a subclass must follow
   * this parameter order.
   */
  protected RoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llManager, RecyclerView ryBlank, RecyclerView ryManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llManager = llManager;
    this.ryBlank = ryBlank;
    this.ryManager = ryManager;
  }

  @Deprecated
  public static RoomManagerBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_room_manager.
    return (RoomManagerBinding)bind(bindingComponent, view, R.layout.fragment_room_manager);
  }

  @Deprecated
  @NonNull
  public static RoomManagerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RoomManagerBinding)inflateInternal(inflater, R.layout.fragment_room_manager, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RoomManagerBinding inflateRootless(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false produces a detached tree that takes no layout params from a parent.
    return (RoomManagerBinding)inflateInternal(inflater, R.layout.fragment_room_manager, null, false, bindingComponent);
  }

  public static RoomManagerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateRootless(inflater, DataBindingUtil.getDefaultComponent());
  }
}
