/*
 * Holds typed references to the views of the header_user_detail_page layout and provides static
 * ways to obtain one, either by inflating that layout or by binding a view hierarchy that already
 * exists. The public bind and inflate methods fill in DataBindingUtil's default component and
 * delegate to the deprecated variants, which call ViewDataBinding with
 * R.layout.header_user_detail_page. A concrete subclass supplies the views through the protected
 * constructor, so every field is final and fixed for the binding's lifetime.
 */
package mine.databinding;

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

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.basewidgets.LevelView;
import com.caltatia.basewidgets.OnlineView;
import com.caltatia.businessbase.widget.PersonDetailAudioView;
import com.caltatia.businessbase.widget.banner.BannerView;
import com.caltatia.modulemine.R;

public abstract class HeaderUserDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final PersonDetailAudioView audioView;

  @NonNull
  public final GenderView genderView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final OnlineView onlineView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final BannerView bannerView;

  /**
   * The first three arguments go straight to ViewDataBinding. The views after them are assigned by
   * position, so a caller that swaps two arguments of the same type, such as two TextViews, would
   * silently swap the fields.
   */
  protected HeaderUserDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonDetailAudioView audioView, GenderView genderView, ImageView ivBackground,
      CircleImageView avatarView, LevelView levelView, LinearLayout llTop, LinearLayout llBottom,
      OnlineView onlineView, ImageView ivAction, TextView tvName, TextView tvAge, TextView tvId,
      TextView tvCity, TextView tvSignature, TextView tvTag, BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.genderView = genderView;
    this.ivBackground = ivBackground;
    this.avatarView = avatarView;
    this.levelView = levelView;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.onlineView = onlineView;
    this.ivAction = ivAction;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.tvId = tvId;
    this.tvCity = tvCity;
    this.tvSignature = tvSignature;
    this.tvTag = tvTag;
    this.bannerView = bannerView;
  }

  @Deprecated
  public static HeaderUserDetailPageBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the returned
    // ViewDataBinding is then narrowed to this type.
    return (HeaderUserDetailPageBinding) ViewDataBinding.bind(component, view, R.layout.header_user_detail_page);
  }

  @Deprecated
  @NonNull
  public static HeaderUserDetailPageBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_user_detail_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderUserDetailPageBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_user_detail_page, null, false, component);
  }

  public static HeaderUserDetailPageBinding bind(@NonNull View view) {
    // getDefaultComponent returns null unless a default component was set, so this may bind with
    // no component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderUserDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given and attachToRoot is false, root only supplies layout params. If
    // attachToRoot is true, the hierarchy is added to root.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderUserDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
