/*
 * Holds typed references to the eight ChatRoomSeatView instances of the
 * fragment_chat_room_seat_style2 layout, seatView0 through seatView7, plus the static factories
 * that create or attach its binding. The fields are final and filled once by the protected
 * constructor. The inflate overloads without a component delegate with the default component to
 * ViewDataBinding.inflateInternal, and bind delegates to ViewDataBinding.bind with the same layout
 * id.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;
import com.caltatia.modulechatroom.ui.ChatRoomSeatView;

public abstract class ChatRoomSeatStyle2Binding extends ViewDataBinding {
  /**
   * Numbered from 0, so seatViewN sits at position N when the fields are gathered into a list in
   * declaration order.
   */
  @NonNull
  public final ChatRoomSeatView seatView0;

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
  public final ChatRoomSeatView seatView6;

  @NonNull
  public final ChatRoomSeatView seatView7;

  /**
   * Arguments map to fields by position, starting with seatView0. Passing them in another order
   * would reorder the seats without any error.
   */
  protected ChatRoomSeatStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatRoomSeatView seatView0, ChatRoomSeatView seatView1, ChatRoomSeatView seatView2,
      ChatRoomSeatView seatView3, ChatRoomSeatView seatView4, ChatRoomSeatView seatView5,
      ChatRoomSeatView seatView6, ChatRoomSeatView seatView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatView0 = seatView0;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.seatView6 = seatView6;
    this.seatView7 = seatView7;
  }

  @NonNull
  public static ChatRoomSeatStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomSeatStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomSeatStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomSeatStyle2Binding>inflateInternal(inflater, R.layout.fragment_chat_room_seat_style2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomSeatStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomSeatStyle2Binding>inflateInternal(inflater, R.layout.fragment_chat_room_seat_style2, null, false, component);
  }

  public static ChatRoomSeatStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomSeatStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_chat_room_seat_style2.
    return (ChatRoomSeatStyle2Binding)bind(component, view, R.layout.fragment_chat_room_seat_style2);
  }
}
