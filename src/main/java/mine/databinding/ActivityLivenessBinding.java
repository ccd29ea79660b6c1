/*
 * Exposes typed references to the views of the activity_liveness layout: top and bottom
 * containers, a checkbox, a tip label, a plain ImageView, and two custom views from the realname
 * package, LFGifView and FaceDetectRoundView. The static bind and inflate overloads that take no
 * component fetch DataBindingUtil's default component and forward to the deprecated variants.
 * Those variants call the ViewDataBinding helpers with the activity_liveness layout id and cast
 * the result. All view fields are final and assigned only in the constructor.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;
import com.caltatia.modulemine.ui.realname.view.FaceDetectRoundView;
import com.caltatia.modulemine.ui.realname.view.LFGifView;

public abstract class ActivityLivenessBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final CheckBox checkBox;

  /**
   * This binding only holds the reference; how the custom view draws and behaves is defined in its
   * own class.
   */
  @NonNull
  public final LFGifView gifView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FaceDetectRoundView faceView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The parameter order must match what a subclass passes. Swapping two parameters of the same
   * type, such as liveLayout and bottomLayout, would still compile but would wire the wrong view
   * to each field.
   */
  protected ActivityLivenessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liveLayout, CheckBox checkBox, LFGifView gifView, ImageView imageView,
      FaceDetectRoundView faceView, TextView tipText, RelativeLayout topLayout,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLayout = liveLayout;
    this.checkBox = checkBox;
    this.gifView = gifView;
    this.imageView = imageView;
    this.faceView = faceView;
    this.tipText = tipText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  @Deprecated
  public static ActivityLivenessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which layout the view is expected to belong to; the cast
    // depends on that match.
    return (ActivityLivenessBinding)bind(component, view, R.layout.activity_liveness);
  }

  public static ActivityLivenessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return (ActivityLivenessBinding)inflateInternal(inflater, R.layout.activity_liveness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned detached and without layout parameters
    // from a container.
    return (ActivityLivenessBinding)inflateInternal(inflater, R.layout.activity_liveness, null, false, component);
  }

  @NonNull
  public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
