/*
 * Exposes the single RecyclerView of the activity_chat_room_set_background layout as
 * backgroundList and offers inflate and bind entry points for that layout. The shorter overloads
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Only those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * MainRecyclerBindingImpl in this package extends this class and fills backgroundList from the
 * view with id rv_main.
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

import com.caltatia.modulechatroom.R;

public abstract class ChatRoomBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backgroundList;

  protected ChatRoomBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView backgroundList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and assigned once here, so it keeps pointing at the same RecyclerView for
    // the life of the binding, whatever adapter or data is later set on it.
    this.backgroundList = backgroundList;
  }

  @NonNull
  public static ChatRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomBackgroundBinding>inflateInternal(inflater, R.layout.activity_chat_room_set_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent. Layout params
    // that a parent would supply are not applied to it.
    return ViewDataBinding.<ChatRoomBackgroundBinding>inflateInternal(inflater, R.layout.activity_chat_room_set_background, null, false, component);
  }

  public static ChatRoomBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRoomBackgroundBinding)bind(component, view, R.layout.activity_chat_room_set_background);
  }
}
