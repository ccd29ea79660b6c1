/*
 * Gives typed access to five views of the dialog_love_wall_notice layout: two CircleImageViews, an
 * ImageView and two TextViews. A concrete subclass stores them once through the protected
 * constructor. The inflate overloads create the views from that layout, and bind wraps views
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and call the deprecated form that names the layout.
 */
package app.databinding;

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
import com.caltatia.businessbase.R;

public abstract class LoveWallNoticeBinding extends ViewDataBinding {
  /**
   * All five views are final and set only in the constructor; the annotation asserts each is
   * non-null.
   */
  @NonNull
  public final CircleImageView circleImageView1;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The order is the two CircleImageViews, then the ImageView, then the two TextViews; swapping a
   * same-typed pair still compiles but exposes the wrong view.
   */
  protected LoveWallNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView1, CircleImageView circleImageView2, ImageView imageView,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView1 = circleImageView1;
    this.circleImageView2 = circleImageView2;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static LoveWallNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoveWallNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false leaves it detached, with root only
    // supplying layout parameters.
    return ViewDataBinding.<LoveWallNoticeBinding>inflateInternal(inflater, R.layout.dialog_love_wall_notice, root, attachToRoot, component);
  }

  @NonNull
  public static LoveWallNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoveWallNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<LoveWallNoticeBinding>inflateInternal(inflater, R.layout.dialog_love_wall_notice, null, false, component);
  }

  public static LoveWallNoticeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_love_wall_notice using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveWallNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's base binding type to this class.
    return (LoveWallNoticeBinding)bind(component, view, R.layout.dialog_love_wall_notice);
  }
}
