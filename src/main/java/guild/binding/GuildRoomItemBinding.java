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
  public final ImageView hotIcon;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RoomTypeView roomTypeView;

  @NonNull
  public final TextView breakOffAnEngagementText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView freezeText;

  @NonNull
  public final TextView normalTotalRoomFlowText;

  @NonNull
  public final TextView roomFlowMicNumText;

  @NonNull
  public final TextView roomFlowTotalTimeText;

  @NonNull
  public final TextView roomHotText;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView totalRoomFlowText;

  /**
   * Parameter order, not the layout's id order, decides which view lands in which field. Most are
   * TextViews, so a swapped argument compiles and silently fills the wrong field.
   */
  protected GuildRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hotIcon, ImageView roomIcon, LinearLayout dataLayout, RoomTypeView roomTypeView,
      TextView breakOffAnEngagementText, TextView dataText, TextView freezeText,
      TextView normalTotalRoomFlowText, TextView roomFlowMicNumText, TextView roomFlowTotalTimeText,
      TextView roomHotText, TextView roomIdText, TextView roomNameText,
      TextView totalRoomFlowText) {
    // The local field count passes straight to the base class, which uses it to size its
    // observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotIcon = hotIcon;
    this.roomIcon = roomIcon;
    this.dataLayout = dataLayout;
    this.roomTypeView = roomTypeView;
    this.breakOffAnEngagementText = breakOffAnEngagementText;
    this.dataText = dataText;
    this.freezeText = freezeText;
    this.normalTotalRoomFlowText = normalTotalRoomFlowText;
    this.roomFlowMicNumText = roomFlowMicNumText;
    this.roomFlowTotalTimeText = roomFlowTotalTimeText;
    this.roomHotText = roomHotText;
    this.roomIdText = roomIdText;
    this.roomNameText = roomNameText;
    this.totalRoomFlowText = totalRoomFlowText;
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
