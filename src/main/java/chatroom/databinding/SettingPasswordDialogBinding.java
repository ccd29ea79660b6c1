/*
 * Declares the close icon, confirm text and password input of dialog_chat_room_setting_password as
 * non-null fields that the constructor fills once. It also offers inflate and bind factories that
 * go through DataBindingUtil to reach the concrete binding for that layout.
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

/** Base binding for dialog_chat_room_setting_password: the views its callers use. */
public abstract class SettingPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.TextView sureText;

  @NonNull
  public final com.caltatia.businessbase.widget.MNPasswordEditText passwordInput;

  protected SettingPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeIcon, android.widget.TextView sureText, com.caltatia.businessbase.widget.MNPasswordEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.sureText = sureText;
    this.passwordInput = passwordInput;
  }

  @NonNull
  public static SettingPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic inflate infers this return type, and Java's erasure inserts a cast on return, so
    // a layout yielding another binding class throws ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_chat_room_setting_password, root, attachToRoot);
  }

  public static SettingPasswordDialogBinding bind(@NonNull View view) {
    return (SettingPasswordDialogBinding) DataBindingUtil.bind(view);
  }
}
