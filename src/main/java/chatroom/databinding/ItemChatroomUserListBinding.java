/*
 * Exposes three views of one row in the item_chatroom_user_list layout: an avatar, an icon and the
 * user name text. Code holding a row can fill it without finding views by id. Rows are created
 * with the inflate overloads or attached to existing views with bind. Each overload ends in
 * ViewDataBinding with this layout id and returns the binding built for it.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.modulechatroom.R;

public abstract class ItemChatroomUserListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView userName;

  /**
   * The three views are final, so a binding always refers to the views of the one row it was built
   * for.
   */
  protected ItemChatroomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView icon, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.userName = userName;
  }

  @NonNull
  public static ItemChatroomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component explicitly. The non-deprecated ones pass
   * DataBindingUtil's default, so every inflation path runs through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemChatroomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatroomUserListBinding>inflateInternal(inflater, R.layout.item_chatroom_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatroomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatroomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatroomUserListBinding>inflateInternal(inflater, R.layout.item_chatroom_user_list, null, false, component);
  }

  /**
   * Meant for a row view that was already inflated from item_chatroom_user_list. The overload
   * below casts the result to this type.
   */
  public static ItemChatroomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatroomUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChatroomUserListBinding)bind(component, view, R.layout.item_chatroom_user_list);
  }
}
