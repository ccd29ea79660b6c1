package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.MNPasswordEditText;

/**
 * Holds the id-bound views of dialog_chat_room_input_password: the password input, the cancel
 * text (tv_cancel) and the confirm text (tv_sure).
 */
public abstract class DialogChatRoomInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MNPasswordEditText passwordEditText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmText;

  protected DialogChatRoomInputPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MNPasswordEditText passwordEditText, TextView hintText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEditText = passwordEditText;
    this.hintText = hintText;
    this.confirmText = confirmText;
  }
}
