/*
 * Gives typed access to the views of the dialog_chatroom_invite_user_mic_list layout: a search
 * field, a user list inside a pull-to-refresh container and a title. An instance comes from one of
 * two routes. The inflate overloads build the layout, and bind attaches to a view that already
 * holds it. Both routes reach ViewDataBinding with this layout id, and a concrete subclass
 * supplies the four view references through the protected constructor.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltatia.modulechatroom.R;

public abstract class DialogChatroomInviteUserMicListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * A subclass must have resolved all four views before calling this. Every field is final and
   * declared non-null, so none can be filled in later.
   */
  protected DialogChatroomInviteUserMicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, RecyclerView userList,
      SmartRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.userList = userList;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot false and a non-null root, the
   * new view takes its layout params from root but is not added to it.
   */
  @NonNull
  public static DialogChatroomInviteUserMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatroomInviteUserMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatroomInviteUserMicListBinding>inflateInternal(inflater, R.layout.dialog_chatroom_invite_user_mic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view has no parent and
   * no layout params from a container.
   */
  @NonNull
  public static DialogChatroomInviteUserMicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatroomInviteUserMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatroomInviteUserMicListBinding>inflateInternal(inflater, R.layout.dialog_chatroom_invite_user_mic_list, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_chatroom_invite_user_mic_list, because the
   * two-argument overload looks the binding up by that layout id.
   */
  public static DialogChatroomInviteUserMicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatroomInviteUserMicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatroomInviteUserMicListBinding)bind(component, view, R.layout.dialog_chatroom_invite_user_mic_list);
  }
}
