/*
 * Declares the views of the layout_chatroom_top layout as public final fields, among them a list,
 * a marquee text and an online-users view, and provides the static factory methods. bind and
 * inflate add the default binding component and call the deprecated Legacy variants. Those
 * variants pass R.layout.layout_chatroom_top to the base class and cast the result to this type. A
 * concrete subclass supplies every view once through the protected constructor.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.MarqueeTextView;
import com.caltatia.basewidgets.RoomOnlineView;
import com.caltatia.modulechatroom.R;

public abstract class LayoutChatroomTopBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivRoomHead;

  @NonNull
  public final LinearLayout llOnlineList;

  /**
   * A RecyclerView, so its adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView rlOnlineList;

  @NonNull
  public final RoomOnlineView roomOnlineView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Typed as MarqueeTextView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final MarqueeTextView tvRoomName;

  /**
   * Each view is kept unchanged in the field of the same name; _localFieldCount goes to the base
   * class.
   */
  protected LayoutChatroomTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivRoomHead, LinearLayout llOnlineList, RecyclerView rlOnlineList,
      RoomOnlineView roomOnlineView, TextView tvCollect, TextView tvPeopleNumber, TextView tvRoomId,
      MarqueeTextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoomHead = ivRoomHead;
    this.llOnlineList = llOnlineList;
    this.rlOnlineList = rlOnlineList;
    this.roomOnlineView = roomOnlineView;
    this.tvCollect = tvCollect;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Deprecated
  public static LayoutChatroomTopBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a layout_chatroom_top layout.
    return (LayoutChatroomTopBinding)bind(component, view, R.layout.layout_chatroom_top);
  }

  @Deprecated
  @NonNull
  public static LayoutChatroomTopBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is not added
    // to it.
    return (LayoutChatroomTopBinding)inflateInternal(inflater, R.layout.layout_chatroom_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatroomTopBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return (LayoutChatroomTopBinding)inflateInternal(inflater, R.layout.layout_chatroom_top, null, false, component);
  }

  public static LayoutChatroomTopBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null; the Legacy methods accept that.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatroomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatroomTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
