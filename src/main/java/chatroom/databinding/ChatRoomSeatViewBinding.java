/*
 * Gives typed, non-null handles to the views of layout_chat_room_seat_view: the avatar with its
 * image overlays, several status icons, an SVGA animation view, three text views, a vote container
 * and a water-effect view. Callers get an instance by inflating the layout or by binding an
 * existing root. They then drive the views directly through the public final fields, since nothing
 * here sets their content.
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

/** Base binding for layout_chat_room_seat_view. */
public abstract class ChatRoomSeatViewBinding extends ViewDataBinding {
  @NonNull
  public final com.caltatia.basewidgets.CircleImageView civHead;

  @NonNull
  public final android.widget.ImageView ivRole;

  @NonNull
  public final android.widget.ImageView hostIcon;

  @NonNull
  public final android.widget.ImageView speakIcon;

  @NonNull
  public final android.widget.ImageView ivHeadWearPng;

  @NonNull
  public final android.widget.ImageView ivItemMusicAuth;

  @NonNull
  public final android.widget.ImageView ivItemMuteMic;

  @NonNull
  public final android.widget.ImageView ivPicHead;

  @NonNull
  public final android.widget.FrameLayout voteLayout;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaView;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView tvLeaveState;

  @NonNull
  public final android.widget.TextView numberText;

  @NonNull
  public final com.caltatia.businessbase.widget.MHWaterEffectView waterEffectView;

  /**
   * Each argument is stored in the field of the same name. A subclass must pass the views in
   * exactly this order, because swapping two of the many same-typed ImageViews would still compile
   * but point the fields at the wrong views.
   */
  protected ChatRoomSeatViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltatia.basewidgets.CircleImageView civHead, android.widget.ImageView ivRole, android.widget.ImageView hostIcon, android.widget.ImageView speakIcon, android.widget.ImageView ivHeadWearPng, android.widget.ImageView ivItemMusicAuth, android.widget.ImageView ivItemMuteMic, android.widget.ImageView ivPicHead, android.widget.FrameLayout voteLayout, com.opensource.svgaplayer.SVGAImageView svgaView, android.widget.TextView nameText, android.widget.TextView tvLeaveState, android.widget.TextView numberText, com.caltatia.businessbase.widget.MHWaterEffectView waterEffectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivRole = ivRole;
    this.hostIcon = hostIcon;
    this.speakIcon = speakIcon;
    this.ivHeadWearPng = ivHeadWearPng;
    this.ivItemMusicAuth = ivItemMusicAuth;
    this.ivItemMuteMic = ivItemMuteMic;
    this.ivPicHead = ivPicHead;
    this.voteLayout = voteLayout;
    this.svgaView = svgaView;
    this.nameText = nameText;
    this.tvLeaveState = tvLeaveState;
    this.numberText = numberText;
    this.waterEffectView = waterEffectView;
  }

  @NonNull
  public static ChatRoomSeatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so the result type comes from this method's return type.
    // If the layout maps to a different binding class, the cast fails with ClassCastException
    // here.
    return DataBindingUtil.inflate(inflater, R.layout.layout_chat_room_seat_view, root, attachToRoot);
  }

  @NonNull
  public static ChatRoomSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, written out
    // inline rather than delegating.
    return DataBindingUtil.inflate(inflater, R.layout.layout_chat_room_seat_view, null, false);
  }

  public static ChatRoomSeatViewBinding bind(@NonNull View view) {
    // No layout id is given, so DataBindingUtil returns a binding already attached to the view, or
    // builds one from the layout it works out from the view itself.
    return (ChatRoomSeatViewBinding) DataBindingUtil.bind(view);
  }
}
