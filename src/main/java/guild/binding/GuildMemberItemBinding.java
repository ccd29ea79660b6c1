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
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView totalRoomFlowText;

  @NonNull
  public final TextView roomFlowTotalTimeText;

  @NonNull
  public final TextView freezeText;

  /**
   * The order is gender, avatar, data layout, then seven TextViews. A subclass must pass the texts
   * in exactly this order, since the types cannot catch a swap.
   */
  protected GuildMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenderView genderView, CircleImageView avatarImage, LinearLayout dataLayout,
      TextView userNameText, TextView userIdText, TextView ownerText, TextView dataText,
      TextView totalRoomFlowText, TextView roomFlowTotalTimeText, TextView freezeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderView = genderView;
    this.avatarImage = avatarImage;
    this.dataLayout = dataLayout;
    this.userNameText = userNameText;
    this.userIdText = userIdText;
    this.ownerText = ownerText;
    this.dataText = dataText;
    this.totalRoomFlowText = totalRoomFlowText;
    this.roomFlowTotalTimeText = roomFlowTotalTimeText;
    this.freezeText = freezeText;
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
