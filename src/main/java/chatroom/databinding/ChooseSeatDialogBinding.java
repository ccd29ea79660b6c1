/*
 * Exposes the cancel text, the seat RecyclerView and the sure text of dialog_chat_room_choose_seat
 * as non-null fields. Callers get an instance by inflating the layout into a parent, or by binding
 * a view already inflated from it.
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

/** Base binding for dialog_chat_room_choose_seat: the views its callers use. */
public abstract class ChooseSeatDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView seatList;

  @NonNull
  public final android.widget.TextView sureText;

  /**
   * Views are stored by position: cancel text, then list, then sure text. This matches the order
   * in which the Impl subclass passes its binding slots 1 to 3.
   */
  protected ChooseSeatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelText, androidx.recyclerview.widget.RecyclerView seatList, android.widget.TextView sureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.seatList = seatList;
    this.sureText = sureText;
  }

  @NonNull
  public static ChooseSeatDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no single-argument overload here, so callers must state a parent and whether to
    // attach to it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_chat_room_choose_seat, root, attachToRoot);
  }

  public static ChooseSeatDialogBinding bind(@NonNull View view) {
    return (ChooseSeatDialogBinding) DataBindingUtil.bind(view);
  }
}
