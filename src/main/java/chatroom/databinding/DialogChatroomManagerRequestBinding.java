/*
 * Exposes the user RecyclerView and the clear and number texts of dialog_chatroom_manager_request
 * as non-null fields. Callers obtain it by inflating into a parent or by binding an already
 * inflated root.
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

/** Base binding for dialog_chatroom_manager_request: the views its callers use. */
public abstract class DialogChatroomManagerRequestBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUserList;

  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * Fields are filled by position, so the Impl subclass must pass the list first and the two text
   * views in the order tvClear, tvNumber.
   */
  protected DialogChatroomManagerRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvUserList, android.widget.TextView tvClear, android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserList = rvUserList;
    this.tvClear = tvClear;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static DialogChatroomManagerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_chatroom_manager_request, root, attachToRoot);
  }

  public static DialogChatroomManagerRequestBinding bind(@NonNull View view) {
    // Without a layout id, DataBindingUtil reuses a binding already stored on the view or creates
    // one for the layout it detects.
    return (DialogChatroomManagerRequestBinding) DataBindingUtil.bind(view);
  }
}
