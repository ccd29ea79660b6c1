/*
 * Declares typed references to the 35 views of the fragment_chat_room_seat_style1 layout and the
 * static factories that create or attach a binding for it. All fields are final and set once by
 * the protected constructor from arguments a subclass supplies, so this class itself performs no
 * view lookups. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with the layout
 * id. The bind overloads end in ViewDataBinding.bind with the same id. A caller gets a ready
 * binding from one factory and then reads the fields directly.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;
import com.caltatia.modulechatroom.ui.ChatRoomSeatView;

public abstract class ChatRoomSeatStyle1Binding extends ViewDataBinding {
  /**
   * Declared first, so it is also the first view argument the constructor expects.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * ivSeatBg1 to ivSeatBg7 are seven separate fields rather than an array, so code that walks them
   * must name each one in turn.
   */
  @NonNull
  public final ImageView ivSeatBg1;

  @NonNull
  public final ImageView ivSeatBg2;

  @NonNull
  public final ImageView ivSeatBg3;

  @NonNull
  public final ImageView ivSeatBg4;

  @NonNull
  public final ImageView ivSeatBg5;

  @NonNull
  public final ImageView ivSeatBg6;

  @NonNull
  public final ImageView ivSeatBg7;

  @NonNull
  public final LinearLayout llSeatRow1;

  @NonNull
  public final LinearLayout llSeatRow2;

  @NonNull
  public final LinearLayout llSeatRow3;

  @NonNull
  public final ChatRoomSeatView seatView1;

  @NonNull
  public final ChatRoomSeatView seatView2;

  @NonNull
  public final ChatRoomSeatView seatView3;

  @NonNull
  public final ChatRoomSeatView seatView4;

  @NonNull
  public final ChatRoomSeatView seatView5;

  @NonNull
  public final TextView tvSeatName1;

  @NonNull
  public final TextView tvSeatName2;

  @NonNull
  public final TextView tvSeatName3;

  @NonNull
  public final TextView tvSeatName4;

  @NonNull
  public final TextView tvSeatName5;

  @NonNull
  public final TextView tvSeatName6;

  @NonNull
  public final TextView tvSeatName7;

  /**
   * The tab images are numbered from 0, unlike the seat groups above, which start at 1. The same
   * index therefore picks differently numbered fields in each group.
   */
  @NonNull
  public final ImageView ivTab0;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final TextView tvUserDetail;

  @NonNull
  public final FrameLayout frGameBg;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ImageView ivGameLogo;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llDeviceLocal;

  /**
   * Thirty-five view parameters follow the three binding arguments, and each is assigned unchanged
   * to the field of the same name. A subclass that passes two same-typed views in the wrong order
   * swaps those fields without any error.
   */
  protected ChatRoomSeatStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView ivSeatBg1, ImageView ivSeatBg2, ImageView ivSeatBg3,
      ImageView ivSeatBg4, ImageView ivSeatBg5, ImageView ivSeatBg6, ImageView ivSeatBg7,
      LinearLayout llSeatRow1, LinearLayout llSeatRow2, LinearLayout llSeatRow3,
      ChatRoomSeatView seatView1, ChatRoomSeatView seatView2, ChatRoomSeatView seatView3,
      ChatRoomSeatView seatView4, ChatRoomSeatView seatView5, TextView tvSeatName1,
      TextView tvSeatName2, TextView tvSeatName3, TextView tvSeatName4, TextView tvSeatName5,
      TextView tvSeatName6, TextView tvSeatName7, ImageView ivTab0, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3, ImageView ivTab4, TextView tvUserDetail, FrameLayout frGameBg, LinearLayout llTab, ImageView ivGameLogo, ImageView ivGameBg, LinearLayout llDevice, LinearLayout llDeviceLocal) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.ivSeatBg1 = ivSeatBg1;
    this.ivSeatBg2 = ivSeatBg2;
    this.ivSeatBg3 = ivSeatBg3;
    this.ivSeatBg4 = ivSeatBg4;
    this.ivSeatBg5 = ivSeatBg5;
    this.ivSeatBg6 = ivSeatBg6;
    this.ivSeatBg7 = ivSeatBg7;
    this.llSeatRow1 = llSeatRow1;
    this.llSeatRow2 = llSeatRow2;
    this.llSeatRow3 = llSeatRow3;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.tvSeatName1 = tvSeatName1;
    this.tvSeatName2 = tvSeatName2;
    this.tvSeatName3 = tvSeatName3;
    this.tvSeatName4 = tvSeatName4;
    this.tvSeatName5 = tvSeatName5;
    this.tvSeatName6 = tvSeatName6;
    this.tvSeatName7 = tvSeatName7;
    this.ivTab0 = ivTab0;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.tvUserDetail = tvUserDetail;
    this.frGameBg = frGameBg;
    this.llTab = llTab;
    this.ivGameLogo = ivGameLogo;
    this.ivGameBg = ivGameBg;
    this.llDevice = llDevice;
    this.llDeviceLocal = llDeviceLocal;
  }

  @NonNull
  public static ChatRoomSeatStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. When attachToRoot is true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomSeatStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomSeatStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this line or the next one, so both must name the same layout
    // resource.
    return ViewDataBinding.<ChatRoomSeatStyle1Binding>inflateInternal(inflater, R.layout.fragment_chat_room_seat_style1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomSeatStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomSeatStyle1Binding>inflateInternal(inflater, R.layout.fragment_chat_room_seat_style1, null, false, component);
  }

  public static ChatRoomSeatStyle1Binding bind(@NonNull View view) {
    // For a view that already exists; it is paired with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomSeatStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_chat_room_seat_style1.
    return (ChatRoomSeatStyle1Binding)bind(component, view, R.layout.fragment_chat_room_seat_style1);
  }
}
