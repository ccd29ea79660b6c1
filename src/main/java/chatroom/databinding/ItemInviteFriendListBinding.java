/*
 * Holds the five views of one invite row from item_invite_friend_list: avatar, gender and age
 * widget, level widget, user name and invite text. Rows are made through the inflate overloads or
 * attached to an inflated view with bind, and both routes pass this layout id to ViewDataBinding.
 * ItemInviteFriendListBindingImpl is the concrete form. It resolves the views by id and hands them
 * to the protected constructor in parameter order.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.modulechatroom.R;

public abstract class ItemInviteFriendListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final GenderView genderAge;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView inviteText;

  /**
   * Views arrive by position. A subclass must pass avatar, gender and age, level, user name and
   * invite text in exactly this order, or each field holds the wrong widget.
   */
  protected ItemInviteFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, GenderView genderAge, LevelView levelView, TextView userName,
      TextView inviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.genderAge = genderAge;
    this.levelView = levelView;
    this.userName = userName;
    this.inviteText = inviteText;
  }

  @NonNull
  public static ItemInviteFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated forms call inflateInternal with this layout id. The form without a root passes
   * null and false, so the row is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ItemInviteFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendListBinding>inflateInternal(inflater, R.layout.item_invite_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendListBinding>inflateInternal(inflater, R.layout.item_invite_friend_list, null, false, component);
  }

  public static ItemInviteFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding result to this type. The view must have been inflated from
   * item_invite_friend_list.
   */
  @Deprecated
  public static ItemInviteFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteFriendListBinding)bind(component, view, R.layout.item_invite_friend_list);
  }
}
