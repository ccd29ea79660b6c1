/*
 * Gives typed access to the views of the dialog_chat_room_webview layout, a FrameLayout container
 * and an ImageView close button, through one binding object. Callers get an instance either by
 * inflating that layout or by binding a view already inflated from it. Every path ends in a
 * ViewDataBinding call that carries the layout id, and the result is cast to this type. Both view
 * fields come from a subclass constructor and never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class ChatRoomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeButton;

  protected ChatRoomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.closeButton = closeButton;
  }

  @Deprecated
  public static ChatRoomWebviewBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view inflated from dialog_chat_room_webview; the cast assumes that
    // layout id resolves to this type.
    return (ChatRoomWebviewBinding)bind(component, view, R.layout.dialog_chat_room_webview);
  }

  @Deprecated
  @NonNull
  public static ChatRoomWebviewBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatRoomWebviewBinding)inflateInternal(inflater, R.layout.dialog_chat_room_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatRoomWebviewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a window or parent itself.
    return (ChatRoomWebviewBinding)inflateInternal(inflater, R.layout.dialog_chat_room_webview, null, false, component);
  }

  public static ChatRoomWebviewBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
