/*
 * Holds typed references to ten views of the activity_real_person_auth layout: six images, an
 * error-tip row with its text and two status labels. Each is set once by the constructor and
 * exposed as a public final field. Instances come from inflating that layout or binding a view
 * already inflated from it. Public factories pass DataBindingUtil's default component to
 * deprecated variants, which give the layout id to the ViewDataBinding base. Field names do not
 * always match view ids; for example, userImage is filled from iv_user_img.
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

import com.caltatia.modulemine.R;

public abstract class ActivityRealPersonAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRealPersonNoFace;

  @NonNull
  public final ImageView ivRealPersonNoFace2;

  @NonNull
  public final ImageView ivRealPersonNoOnly;

  @NonNull
  public final ImageView ivRealPersonPass;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView ivUserImgAuth;

  @NonNull
  public final LinearLayout llErrorTip;

  @NonNull
  public final TextView errorTipText;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  /**
   * The six ImageView parameters come first and the three TextViews last, and the subclass fills
   * them by array slot. A swap inside either group compiles without error but crosses two fields,
   * so keep this order aligned with the subclass when adding a view.
   */
  protected ActivityRealPersonAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRealPersonNoFace, ImageView ivRealPersonNoFace2, ImageView ivRealPersonNoOnly,
      ImageView ivRealPersonPass, ImageView userImage, ImageView ivUserImgAuth,
      LinearLayout llErrorTip, TextView errorTipText, TextView tvStatus1,
      TextView tvStatus2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealPersonNoFace = ivRealPersonNoFace;
    this.ivRealPersonNoFace2 = ivRealPersonNoFace2;
    this.ivRealPersonNoOnly = ivRealPersonNoOnly;
    this.ivRealPersonPass = ivRealPersonPass;
    this.userImage = userImage;
    this.ivUserImgAuth = ivUserImgAuth;
    this.llErrorTip = llErrorTip;
    this.errorTipText = errorTipText;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
  }

  @Deprecated
  public static ActivityRealPersonAuthBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base resolves which binding to build for this view from the layout id.
    return (ActivityRealPersonAuthBinding) bind(bindingComponent, view, R.layout.activity_real_person_auth);
  }

  @Deprecated
  @NonNull
  public static ActivityRealPersonAuthBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; the inflated view is not
    // added to it.
    return (ActivityRealPersonAuthBinding) inflateInternal(inflater, R.layout.activity_real_person_auth, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRealPersonAuthBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attach create the view detached, so the caller must add getRoot() to a
    // parent.
    return (ActivityRealPersonAuthBinding) inflateInternal(inflater, R.layout.activity_real_person_auth, null, false, bindingComponent);
  }

  public static ActivityRealPersonAuthBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's global default component, which stays null unless set elsewhere.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
