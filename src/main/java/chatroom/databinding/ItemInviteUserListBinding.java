/*
 * Provides typed access to one row of item_invite_user_list: avatar, gender and age widget, level
 * widget, user name and invite text. Instances come from the inflate overloads, which build the
 * row, or from bind, which wraps a row already inflated. Both routes hand this layout id to
 * ViewDataBinding, and a concrete subclass passes the resolved views to the protected constructor.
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

public abstract class ItemInviteUserListBinding extends ViewDataBinding {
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
   * The five views are taken by position and stored in final non-null fields. A subclass must pass
   * them in this exact order, because two of them share the TextView type and the compiler cannot
   * catch a swap.
   */
  protected ItemInviteUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, GenderView genderAge, LevelView levelView, TextView userName,
      TextView inviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.genderAge = genderAge;
    this.levelView = levelView;
    this.userName = userName;
    this.inviteText = inviteText;
  }

  /**
   * Passes DataBindingUtil's default component. Use attachToRoot false when an adapter will add
   * the row to its parent itself.
   */
  @NonNull
  public static ItemInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteUserListBinding>inflateInternal(inflater, R.layout.item_invite_user_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated detached and without container layout params.
   */
  @NonNull
  public static ItemInviteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteUserListBinding>inflateInternal(inflater, R.layout.item_invite_user_list, null, false, component);
  }

  public static ItemInviteUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_invite_user_list for this cast to return a usable binding.
   */
  @Deprecated
  public static ItemInviteUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteUserListBinding)bind(component, view, R.layout.item_invite_user_list);
  }
}
