/*
 * Declares the views of the item_search_room layout as public final fields and provides the static
 * factory methods. bind and inflate pass the default binding component to the deprecated Legacy
 * variants. Those variants call the base class with R.layout.item_search_room and cast the result
 * to this type. A subclass sets the fields once through the protected constructor.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.caltatia.modulechatroom.R;

public abstract class ItemSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cyOnLineUsersList;

  @NonNull
  public final QMUIFrameLayout frRoom;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Each view is stored unchanged in the field of the same name; _localFieldCount goes to the base
   * class.
   */
  protected ItemSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cyOnLineUsersList, QMUIFrameLayout frRoom, ImageView ivRoom, TextView tvRoomId,
      TextView tvRoomName, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cyOnLineUsersList = cyOnLineUsersList;
    this.frRoom = frRoom;
    this.ivRoom = ivRoom;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.vBottom = vBottom;
  }

  @Deprecated
  public static ItemSearchRoomBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of an item_search_room layout, since the layout
    // id picks the binding class.
    return (ItemSearchRoomBinding)bind(component, view, R.layout.item_search_room);
  }

  @Deprecated
  @NonNull
  public static ItemSearchRoomBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return (ItemSearchRoomBinding)inflateInternal(inflater, R.layout.item_search_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchRoomBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no parent layout parameters.
    return (ItemSearchRoomBinding)inflateInternal(inflater, R.layout.item_search_room, null, false, component);
  }

  public static ItemSearchRoomBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
