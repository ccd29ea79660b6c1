/*
 * Exposes the user-id EditText, the SmartRefreshLayout and the search text of
 * dialog_chatroom_online_user_list as non-null fields. Callers create it by inflating into a
 * parent or by wrapping an inflated root.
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

/** Base binding for dialog_chatroom_online_user_list: the views its callers use. */
public abstract class DialogChatroomOnlineUserListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etUserId;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * The order is EditText, refresh layout, then search text. The Impl subclass passes its slots 1
   * to 3 in exactly this sequence.
   */
  protected DialogChatroomOnlineUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etUserId, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh, android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserId = etUserId;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DialogChatroomOnlineUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no parent-less overload, so a caller that wants a detached view passes null and
    // false itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_chatroom_online_user_list, root, attachToRoot);
  }

  public static DialogChatroomOnlineUserListBinding bind(@NonNull View view) {
    return (DialogChatroomOnlineUserListBinding) DataBindingUtil.bind(view);
  }
}
