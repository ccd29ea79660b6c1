/*
 * Exposes the queue RecyclerView and the count and hint texts of dialog_chatroom_simple_queue as
 * non-null fields. Callers get it by inflating into a parent or binding an inflated root.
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

/** Base binding for dialog_chatroom_simple_queue: the views its callers use. */
public abstract class DialogChatroomSimpleQueueBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQueue;

  @NonNull
  public final android.widget.TextView tvQueueCount;

  @NonNull
  public final android.widget.TextView tvQueueHint;

  /**
   * Stored by position: list first, then tvQueueCount, then tvQueueHint. A subclass passing the
   * two TextViews swapped would compile but mislabel them.
   */
  protected DialogChatroomSimpleQueueBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvQueue, android.widget.TextView tvQueueCount, android.widget.TextView tvQueueHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQueue = rvQueue;
    this.tvQueueCount = tvQueueCount;
    this.tvQueueHint = tvQueueHint;
  }

  @NonNull
  public static DialogChatroomSimpleQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast from the generic DataBindingUtil result happens at this return, so a layout bound
    // to another class fails here with ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_chatroom_simple_queue, root, attachToRoot);
  }

  public static DialogChatroomSimpleQueueBinding bind(@NonNull View view) {
    return (DialogChatroomSimpleQueueBinding) DataBindingUtil.bind(view);
  }
}
