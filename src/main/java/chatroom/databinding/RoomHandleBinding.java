/*
 * Declares the abstract binding for the fragment_room_handle layout, with one public final
 * reference per named view: a blur view, a list container, thirteen TextViews and eleven plain
 * Views. bind wraps an existing view, and the inflate overloads create a new view tree. Each of
 * these resolves the default DataBindingComponent and delegates to a WithComponent or Rootless
 * variant. That variant calls the ViewDataBinding helper with the layout id and casts the result.
 * A subclass supplies every view through the constructor, so this class never looks views up
 * itself.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.caltatia.modulechatroom.R;

public abstract class RoomHandleBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearVote;

  @NonNull
  public final TextView tvDownMic;

  @NonNull
  public final TextView tvForbidMic;

  @NonNull
  public final TextView tvInviteUpMic;

  @NonNull
  public final TextView tvLeaveRoom;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvSeeHisInfo;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvSetAdmin;

  @NonNull
  public final TextView tvUpMic;

  /**
   * Each plain View pairs with the TextView of the same suffix; tvForbidMic and tvCancel have no
   * such partner.
   */
  @NonNull
  public final View viewClearVote;

  @NonNull
  public final View viewDownMic;

  @NonNull
  public final View viewInviteUpMic;

  @NonNull
  public final View viewLeaveRoom;

  @NonNull
  public final View viewMic;

  @NonNull
  public final View viewMsg;

  @NonNull
  public final View viewMusic;

  @NonNull
  public final View viewSeeHisInfo;

  @NonNull
  public final View viewSendGift;

  @NonNull
  public final View viewSetAdmin;

  @NonNull
  public final View viewUpMic;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass them in exactly this
   * order. Many of them share the TextView or View type, so a swapped pair would still compile.
   * The fields are assigned below in a slightly different order, which does not matter because
   * each final field is set exactly once.
   */
  protected RoomHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, LinearLayout llList, TextView tvCancel, TextView tvClearVote,
      TextView tvDownMic, TextView tvForbidMic, TextView tvInviteUpMic, TextView tvLeaveRoom,
      TextView tvMic, TextView tvMsg, TextView tvMusic, TextView tvSeeHisInfo,
      TextView tvSendGift, TextView tvSetAdmin, TextView tvUpMic, View viewClearVote,
      View viewDownMic, View viewInviteUpMic, View viewLeaveRoom, View viewMic, View viewMsg,
      View viewMusic, View viewSeeHisInfo, View viewSendGift, View viewSetAdmin, View viewUpMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.llList = llList;
    this.tvCancel = tvCancel;
    this.tvClearVote = tvClearVote;
    this.tvDownMic = tvDownMic;
    this.tvForbidMic = tvForbidMic;
    this.tvLeaveRoom = tvLeaveRoom;
    this.tvInviteUpMic = tvInviteUpMic;
    this.tvMic = tvMic;
    this.tvMsg = tvMsg;
    this.tvSeeHisInfo = tvSeeHisInfo;
    this.tvMusic = tvMusic;
    this.tvSendGift = tvSendGift;
    this.tvUpMic = tvUpMic;
    this.tvSetAdmin = tvSetAdmin;
    this.viewClearVote = viewClearVote;
    this.viewDownMic = viewDownMic;
    this.viewMic = viewMic;
    this.viewLeaveRoom = viewLeaveRoom;
    this.viewMsg = viewMsg;
    this.viewSeeHisInfo = viewSeeHisInfo;
    this.viewMusic = viewMusic;
    this.viewSendGift = viewSendGift;
    this.viewSetAdmin = viewSetAdmin;
    this.viewUpMic = viewUpMic;
    this.viewInviteUpMic = viewInviteUpMic;
  }

  @Deprecated
  public static RoomHandleBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from fragment_room_handle, because the helper
    // picks the binding class from the layout id.
    return (RoomHandleBinding)bind(bindingComponent, view, R.layout.fragment_room_handle);
  }

  @Deprecated
  @NonNull
  public static RoomHandleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RoomHandleBinding)inflateInternal(inflater, R.layout.fragment_room_handle, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RoomHandleBinding inflateRootless(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree that takes no layout params
    // from a parent.
    return (RoomHandleBinding)inflateInternal(inflater, R.layout.fragment_room_handle, null, false, bindingComponent);
  }

  public static RoomHandleBinding bind(@NonNull View view) {
    // This method and both inflate overloads fetch the default component and route through the
    // deprecated variants, so the binding logic lives in one place.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateRootless(inflater, DataBindingUtil.getDefaultComponent());
  }
}
