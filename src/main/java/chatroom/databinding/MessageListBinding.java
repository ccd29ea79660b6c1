/*
 * Exposes the FrameLayout messageContainer from the dialog_chat_room_message_list layout and
 * provides the inflate and bind factories for that layout. Each short overload forwards to a
 * deprecated overload, adding DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_chat_room_message_list and return the result as this type.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public abstract class MessageListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout messageContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. A subclass supplies it together with the
   * messageContainer view it found in the layout.
   */
  protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout messageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContainer = messageContainer;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater apply the parent's layout params
    // to the root without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.dialog_chat_room_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.dialog_chat_room_message_list, null, false, component);
  }

  public static MessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageListBinding)bind(component, view, R.layout.dialog_chat_room_message_list);
  }
}
