package guild.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.RoomTypeView;
import com.caltatia.modulemyguild.R;

/**
 * Typed view references for R.layout.item_guild_room. A subclass supplies every view through the
 * constructor, so each field is fixed once built.
 */
public abstract class GuildRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RoomTypeView roomTypeView;

  @NonNull
  public final TextView tvBreakOffAnEngagement;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvNormalTotalRoomFlow;

  @NonNull
  public final TextView tvRoomFlowMicNum;

  @NonNull
  public final TextView tvRoomFlowTotalTime;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTotalRoomFlow;

  /**
   * Parameter order, not the layout's id order, decides which view lands in which field. Most are
   * TextViews, so a swapped argument compiles and silently fills the wrong field.
   */
  protected GuildRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHot, ImageView ivRoom, LinearLayout llData, RoomTypeView roomTypeView,
      TextView tvBreakOffAnEngagement, TextView tvData, TextView tvFreeze,
      TextView tvNormalTotalRoomFlow, TextView tvRoomFlowMicNum, TextView tvRoomFlowTotalTime,
      TextView tvRoomHot, TextView tvRoomId, TextView tvRoomName,
      TextView tvTotalRoomFlow) {
    // The local field count passes straight to the base class, which uses it to size its
    // observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivRoom = ivRoom;
    this.llData = llData;
    this.roomTypeView = roomTypeView;
    this.tvBreakOffAnEngagement = tvBreakOffAnEngagement;
    this.tvData = tvData;
    this.tvFreeze = tvFreeze;
    this.tvNormalTotalRoomFlow = tvNormalTotalRoomFlow;
    this.tvRoomFlowMicNum = tvRoomFlowMicNum;
    this.tvRoomFlowTotalTime = tvRoomFlowTotalTime;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvTotalRoomFlow = tvTotalRoomFlow;
  }

  @NonNull
  @Deprecated
  public static GuildRoomItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GuildRoomItemBinding>inflateInternal(inflater, R.layout.item_guild_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuildRoomItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so root layout params that depend on a parent are dropped. Use the
    // three-argument inflate for list items.
    return ViewDataBinding.<GuildRoomItemBinding>inflateInternal(inflater, R.layout.item_guild_room, null, false, component);
  }

  @Deprecated
  public static GuildRoomItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_guild_room. The cast assumes the binding found for it is
    // this type.
    return (GuildRoomItemBinding)bind(component, view, R.layout.item_guild_room);
  }

  @NonNull
  public static GuildRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set app-wide.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuildRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GuildRoomItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
