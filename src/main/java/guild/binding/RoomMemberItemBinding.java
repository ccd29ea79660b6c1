package guild.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.modulemyguild.R;

/**
 * Typed view references for R.layout.item_room_member, fixed at construction.
 */
public abstract class RoomMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * The order is avatar, join, user id, user name. All three texts share a type, so subclass
   * arguments must follow this order exactly.
   */
  protected RoomMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUser, TextView tvJoin, TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvJoin = tvJoin;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Deprecated
  public static RoomMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RoomMemberItemBinding>inflateInternal(inflater, R.layout.item_room_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root layout params from the parent are ignored.
    return ViewDataBinding.<RoomMemberItemBinding>inflateInternal(inflater, R.layout.item_room_member, null, false, component);
  }

  @Deprecated
  public static RoomMemberItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_room_member, or the cast does not hold.
    return (RoomMemberItemBinding)bind(component, view, R.layout.item_room_member);
  }

  @NonNull
  public static RoomMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RoomMemberItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
