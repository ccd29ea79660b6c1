/*
 * Declares the views of the item_recommend_room layout as public final fields and provides the
 * static ways to get a binding for that layout. inflate and bind pass the default binding
 * component to the deprecated Legacy variants. Those variants call the base class's
 * inflateInternal or bind with R.layout.item_recommend_room and cast the result to this type. A
 * concrete subclass fills the fields through the protected constructor, and callers then read
 * views directly from them.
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
import com.caltatia.basewidgets.RoomTypeView;
import com.caltatia.modulechatroom.R;

public abstract class ItemRecommendRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cyOnLineUsersList;

  @NonNull
  public final QMUIFrameLayout frRoom;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final RoomTypeView ivTag;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStatistic;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount tells
   * the base class how many observable fields to watch.
   */
  protected ItemRecommendRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cyOnLineUsersList, QMUIFrameLayout frRoom, ImageView ivHot, ImageView ivRoom,
      RoomTypeView ivTag, TextView tvRoomId, TextView tvRoomName, TextView tvStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cyOnLineUsersList = cyOnLineUsersList;
    this.frRoom = frRoom;
    this.ivHot = ivHot;
    this.ivRoom = ivRoom;
    this.ivTag = ivTag;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvStatistic = tvStatistic;
  }

  @Deprecated
  public static ItemRecommendRoomBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of an item_recommend_room layout, because the
    // layout id decides which binding class the base class creates.
    return (ItemRecommendRoomBinding)bind(component, view, R.layout.item_recommend_room);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendRoomBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return (ItemRecommendRoomBinding)inflateInternal(inflater, R.layout.item_recommend_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendRoomBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no
    // parent-derived layout parameters.
    return (ItemRecommendRoomBinding)inflateInternal(inflater, R.layout.item_recommend_room, null, false, component);
  }

  public static ItemRecommendRoomBinding bind(@NonNull View view) {
    // The default component is app-wide and may be null if none has been set; the Legacy methods
    // accept null.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
