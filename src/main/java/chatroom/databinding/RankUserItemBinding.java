/*
 * Exposes the seven views of the item_chatroom_rank_user_list layout as typed final fields,
 * including a rank icon and a DINAlternateBoldTextView for the rank value. Static factories
 * inflate that layout or wrap a view already inflated from it, always through the androidx
 * ViewDataBinding helpers with this layout id. A concrete subclass decides which found view fills
 * each field.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.DINAlternateBoldTextView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.modulechatroom.R;

public abstract class RankUserItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final GenderView gender;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final LevelView level;

  @NonNull
  public final DINAlternateBoldTextView rankValue;

  @NonNull
  public final TextView nickname;

  /**
   * Called only by subclasses once every view is found; each final field must get a non-null view
   * of the declared type.
   */
  protected RankUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, GenderView gender, ImageView rankIcon, ImageView roleIcon,
      LevelView level, DINAlternateBoldTextView rankValue, TextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.gender = gender;
    this.rankIcon = rankIcon;
    this.roleIcon = roleIcon;
    this.level = level;
    this.rankValue = rankValue;
    this.nickname = nickname;
  }

  @Deprecated
  public static RankUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding library checks that the view's layout tag matches this layout id, then the
    // result is cast to this type.
    return (RankUserItemBinding)bind(component, view, R.layout.item_chatroom_rank_user_list);
  }

  @Deprecated
  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only shapes the layout parameters; the caller attaches
    // the row, as list adapters usually do.
    return ViewDataBinding.<RankUserItemBinding>inflateInternal(inflater, R.layout.item_chatroom_rank_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters.
    return ViewDataBinding.<RankUserItemBinding>inflateInternal(inflater, R.layout.item_chatroom_rank_user_list, null, false, component);
  }

  public static RankUserItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
