/*
 * Holds the five views of the item_chat_room_queue_list layout: an avatar, a gender-and-age view,
 * a level view and two text views. The fields are final and filled once by the constructor, and
 * instances come from the static inflate and bind methods through DataBindingUtil.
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

/** Base binding for item_chat_room_queue_list. */
public abstract class ItemInviteUpMicBinding extends ViewDataBinding {
  @NonNull
  public final com.caltatia.basewidgets.CircleImageView civAvatar;

  @NonNull
  public final com.caltatia.basewidgets.GenderView genderAge;

  @NonNull
  public final com.caltatia.basewidgets.LevelView levelView;

  @NonNull
  public final android.widget.TextView tvInviteUpMic;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Each reference is stored exactly as the subclass passes it; _localFieldCount goes to
   * ViewDataBinding for its observed-field tracking.
   */
  protected ItemInviteUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltatia.basewidgets.CircleImageView civAvatar, com.caltatia.basewidgets.GenderView genderAge, com.caltatia.basewidgets.LevelView levelView, android.widget.TextView tvInviteUpMic, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.genderAge = genderAge;
    this.levelView = levelView;
    this.tvInviteUpMic = tvInviteUpMic;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemInviteUpMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it or whether root
    // only provides layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_chat_room_queue_list, root, attachToRoot);
  }

  @NonNull
  public static ItemInviteUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach, so the root's layout_
    // attributes are not resolved.
    return DataBindingUtil.inflate(inflater, R.layout.item_chat_room_queue_list, null, false);
  }

  public static ItemInviteUpMicBinding bind(@NonNull View view) {
    // Casts whatever binding DataBindingUtil returns for the view, so a view from a layout with
    // another binding type throws ClassCastException.
    return (ItemInviteUpMicBinding) DataBindingUtil.bind(view);
  }
}
