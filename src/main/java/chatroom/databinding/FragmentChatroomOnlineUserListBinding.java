/*
 * Exposes the user RecyclerView and the SmartRefreshLayout of fragment_chatroom_online_user_list
 * as non-null fields. Callers create it by inflating, with or without a parent, or by wrapping an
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

/** Base binding for fragment_chatroom_online_user_list. */
public abstract class FragmentChatroomOnlineUserListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUserList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  /**
   * The RecyclerView comes first, then the refresh layout. A subclass must pass its views in this
   * order.
   */
  protected FragmentChatroomOnlineUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvUserList, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserList = rvUserList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentChatroomOnlineUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_chatroom_online_user_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentChatroomOnlineUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false give a detached root whose layout_* attributes get no parent
    // LayoutParams until the caller attaches it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_chatroom_online_user_list, null, false);
  }

  public static FragmentChatroomOnlineUserListBinding bind(@NonNull View view) {
    return (FragmentChatroomOnlineUserListBinding) DataBindingUtil.bind(view);
  }
}
