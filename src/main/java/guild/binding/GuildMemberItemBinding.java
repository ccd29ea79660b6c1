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
 * Typed view references for R.layout.item_guild_member, each set once by a subclass constructor.
 */
public abstract class GuildMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final GenderView genderView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvRoomFlowTotalTime;

  @NonNull
  public final TextView tvTotalRoomFlow;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * The order is gender, avatar, data layout, then seven TextViews. A subclass must pass the texts
   * in exactly this order, since the types cannot catch a swap.
   */
  protected GuildMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenderView genderView, CircleImageView ivUser, LinearLayout llData,
      TextView tvData, TextView tvFreeze, TextView tvOwner, TextView tvRoomFlowTotalTime,
      TextView tvTotalRoomFlow, TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderView = genderView;
    this.ivUser = ivUser;
    this.llData = llData;
    this.tvData = tvData;
    this.tvFreeze = tvFreeze;
    this.tvOwner = tvOwner;
    this.tvRoomFlowTotalTime = tvRoomFlowTotalTime;
    this.tvTotalRoomFlow = tvTotalRoomFlow;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Deprecated
  public static GuildMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GuildMemberItemBinding>inflateInternal(inflater, R.layout.item_guild_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuildMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's parent-dependent layout params are not applied. Prefer the
    // three-argument inflate inside lists.
    return ViewDataBinding.<GuildMemberItemBinding>inflateInternal(inflater, R.layout.item_guild_member, null, false, component);
  }

  @Deprecated
  public static GuildMemberItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_guild_member for this cast to hold.
    return (GuildMemberItemBinding)bind(component, view, R.layout.item_guild_member);
  }

  @NonNull
  public static GuildMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless set app-wide.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GuildMemberItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuildMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
