/*
 * Holds typed references to the views and included-layout bindings of the
 * activity_chat_room_detail layout, and offers static ways to get one, either by binding an
 * existing view tree or by inflating the layout. The public bind and inflate methods pass
 * DataBindingUtil's default component to the legacy variants, which call the ViewDataBinding
 * helpers with the fixed layout resource and cast the result. A concrete subclass supplies every
 * reference through the protected constructor, which only copies them into final fields.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.widget.MsgView;
import com.opensource.svgaplayer.SVGAImageView;
import com.caltatia.banner.HDBannerView;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.widget.MHWaterEffectView;
import com.caltatia.businessbase.widget.gift.ui.GiftEffectView;
import com.caltatia.modulechatroom.R;

public abstract class ActivityChatRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final HDBannerView bvRecommend;

  @NonNull
  public final CircleImageView civManageHead;

  @NonNull
  public final FrameLayout flAdv;

  @NonNull
  public final FrameLayout flMicStatus;

  @NonNull
  public final GiftEffectView giftEffectView;

  /**
   * This is the binding of an included layout, not a plain view, and the included layout's own
   * views are reached through it; the same holds for messageAreaLayout, micAreaLayout,
   * viewManager, inputView and roomBgLayout.
   */
  @NonNull
  public final LayoutChatroomTopBinding chatTopLayout;

  @NonNull
  public final ImageView ivChatRole;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHostDefault;

  @NonNull
  public final ImageView ivManageAmuse;

  @NonNull
  public final LayoutMessageAreaBinding messageAreaLayout;

  @NonNull
  public final ImageView ivMusicAuth;

  @NonNull
  public final MicAreaBinding micAreaLayout;

  @NonNull
  public final ImageView ivMuteMic;

  @NonNull
  public final ImageView ivPicHead;

  @NonNull
  public final LinearLayout llGameInfo;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llOpenGame;

  @NonNull
  public final FrameLayout llVote;

  @NonNull
  public final SVGAImageView svgaManageHead;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLeaveState;

  @NonNull
  public final TextView tvMicStatus;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPeopleGift;

  @NonNull
  public final MsgView tvRequestNo;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final View vStatus;

  @NonNull
  public final com.caltatia.businessbase.widget.MHWaterEffectView waterEffectView;

  @NonNull
  public final ViewManagerBinding viewManager;

  @NonNull
  public final InputViewBinding inputView;

  @NonNull
  public final RoomBgBinding roomBgLayout;

  /**
   * Parameters come in a different order from the field declarations (inputView, for one, sits
   * right after giftEffectView), so a subclass must follow this list, not the field list; a
   * swapped pair of same-typed arguments, such as two ImageViews, would compile and wire the wrong
   * views.
   */
  protected ActivityChatRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDBannerView bvRecommend, CircleImageView civManageHead, FrameLayout flAdv,
      FrameLayout flMicStatus, GiftEffectView giftEffectView, InputViewBinding inputView,
      ImageView ivChatRole, ImageView ivDelete, ImageView ivHostDefault, ImageView ivManageAmuse,
      ImageView ivMusicAuth, ImageView ivMuteMic, ImageView ivPicHead,
      LayoutChatroomTopBinding chatTopLayout, LayoutMessageAreaBinding messageAreaLayout,
      MicAreaBinding micAreaLayout, RoomBgBinding roomBgLayout, LinearLayout llGameInfo,
      LinearLayout llHot, LinearLayout llOpenGame, FrameLayout llVote, SVGAImageView svgaManageHead,
      TextView tvGameInfo, TextView tvLabel, TextView tvLeaveState, TextView tvMicStatus,
      TextView tvNotice, TextView tvPeopleGift, MsgView tvRequestNo, TextView tvVote, View vStatus,
      MHWaterEffectView waterEffectView, ViewManagerBinding viewManager) {
    // The superclass receives the root and the count of observed local fields before any reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvRecommend = bvRecommend;
    this.civManageHead = civManageHead;
    this.flAdv = flAdv;
    this.flMicStatus = flMicStatus;
    this.giftEffectView = giftEffectView;
    this.chatTopLayout = chatTopLayout;
    this.ivChatRole = ivChatRole;
    this.ivDelete = ivDelete;
    this.ivHostDefault = ivHostDefault;
    this.ivManageAmuse = ivManageAmuse;
    this.messageAreaLayout = messageAreaLayout;
    this.ivMusicAuth = ivMusicAuth;
    this.micAreaLayout = micAreaLayout;
    this.ivMuteMic = ivMuteMic;
    this.ivPicHead = ivPicHead;
    this.llGameInfo = llGameInfo;
    this.llHot = llHot;
    this.llOpenGame = llOpenGame;
    this.llVote = llVote;
    this.svgaManageHead = svgaManageHead;
    this.tvGameInfo = tvGameInfo;
    this.tvLabel = tvLabel;
    this.tvLeaveState = tvLeaveState;
    this.tvMicStatus = tvMicStatus;
    this.tvNotice = tvNotice;
    this.tvPeopleGift = tvPeopleGift;
    this.tvRequestNo = tvRequestNo;
    this.tvVote = tvVote;
    this.vStatus = vStatus;
    this.waterEffectView = waterEffectView;
    this.viewManager = viewManager;
    this.inputView = inputView;
    this.roomBgLayout = roomBgLayout;
  }

  @Deprecated
  public static ActivityChatRoomDetailBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated tree for this layout with the given component and casts the
    // general binding returned to this type.
    return (ActivityChatRoomDetailBinding) bind(component, view, R.layout.activity_chat_room_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomDetailBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityChatRoomDetailBinding) inflateInternal(inflater, R.layout.activity_chat_room_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomDetailBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityChatRoomDetailBinding) inflateInternal(inflater, R.layout.activity_chat_room_detail, null, false, component);
  }

  public static ActivityChatRoomDetailBinding bind(@NonNull View view) {
    // The default component is whatever was set globally through DataBindingUtil, and may be null.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
