package guild.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.modulemyguild.R;

/**
 * Typed view references for R.layout.item_room_manager_member, each fixed when a subclass
 * constructs it.
 */
public abstract class RoomManagerMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final GenderView genderView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvRoomFlowTotalTime;

  @NonNull
  public final TextView tvTerminateAgreement;

  @NonNull
  public final TextView tvTotalRoomFlow;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * The order is gender, avatar, data layout, option layout, then eight TextViews alphabetically
   * by field name. The subclass must pass its casts in this order, since mixed-up TextViews still
   * compile.
   */
  protected RoomManagerMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenderView genderView, CircleImageView ivUser,
      LinearLayout llData, LinearLayout llOption, TextView tvData, TextView tvFreeze,
      TextView tvOwner, TextView tvRoomFlowTotalTime, TextView tvTerminateAgreement,
      TextView tvTotalRoomFlow, TextView tvUserId, TextView tvUserName) {
    // The local field count goes to the base class for its observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.genderView = genderView;
    this.ivUser = ivUser;
    this.llData = llData;
    this.llOption = llOption;
    this.tvData = tvData;
    this.tvFreeze = tvFreeze;
    this.tvOwner = tvOwner;
    this.tvRoomFlowTotalTime = tvRoomFlowTotalTime;
    this.tvTerminateAgreement = tvTerminateAgreement;
    this.tvTotalRoomFlow = tvTotalRoomFlow;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Deprecated
  public static RoomManagerMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RoomManagerMemberItemBinding>inflateInternal(inflater, R.layout.item_room_manager_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomManagerMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root loses layout params that depend on one. Use the
    // three-argument inflate for list rows.
    return ViewDataBinding.<RoomManagerMemberItemBinding>inflateInternal(inflater, R.layout.item_room_manager_member, null, false, component);
  }

  @Deprecated
  public static RoomManagerMemberItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_room_manager_member for this cast to hold.
    return (RoomManagerMemberItemBinding)bind(component, view, R.layout.item_room_manager_member);
  }

  @NonNull
  public static RoomManagerMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was set app-wide.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RoomManagerMemberItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomManagerMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
