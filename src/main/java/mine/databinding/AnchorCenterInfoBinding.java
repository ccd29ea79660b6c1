/*
 * Abstract data-binding class for activity_anchor_center_info that exposes eight views as public
 * final fields. A concrete subclass supplies those views through the protected constructor. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, and they use DataBindingUtil.getDefaultComponent() when the caller gives no
 * component.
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

public abstract class AnchorCenterInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View topCover;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order differs from the field order, and topCover comes last. A subclass must
   * pass views in this parameter order, or views of the same type such as the three TextViews
   * would land in the wrong fields.
   */
  protected AnchorCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llBottom, LinearLayout llContent, LinearLayout llTop,
      TextView tvAction, TextView tvSubTitle, TextView tvTitle, View topCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llTop = llTop;
    this.topCover = topCover;
    this.tvAction = tvAction;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AnchorCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnchorCenterInfoBinding>inflateInternal(inflater, R.layout.activity_anchor_center_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnchorCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<AnchorCenterInfoBinding>inflateInternal(inflater, R.layout.activity_anchor_center_info, null, false, component);
  }

  public static AnchorCenterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorCenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_anchor_center_info.
    return (AnchorCenterInfoBinding)bind(component, view, R.layout.activity_anchor_center_info);
  }
}
