/*
 * Exposes four views of the activity_my_guest layout: an ImageView, a DslTabLayout from the angcyo
 * tab library, a RelativeLayout and a ViewPager. The bind and inflate overloads without a
 * component fetch DataBindingUtil's default component and call the deprecated overloads. Those
 * overloads hand the layout id to the ViewDataBinding helpers and cast the returned binding to
 * this type.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltatia.modulemine.R;

public abstract class ActivityMyGuestBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  /**
   * Tab strip from the DslTabLayout library; this binding only holds it, and any link to viewPager
   * must be set up by the caller.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * ActivityMyGuestBindingImpl passes the views in exactly this order. For example, the ImageView
   * found under iv_left must arrive first, or the fields would point at the wrong views.
   */
  protected ActivityMyGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, DslTabLayout tabLayout, RelativeLayout relativeLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.relativeLayout = relativeLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ActivityMyGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id checks the view against activity_my_guest before the binding is cast.
    return (ActivityMyGuestBinding)bind(component, view, R.layout.activity_my_guest);
  }

  public static ActivityMyGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root; when false, root only supplies layout
    // parameters.
    return (ActivityMyGuestBinding)inflateInternal(inflater, R.layout.activity_my_guest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, leaving the returned root unattached.
    return (ActivityMyGuestBinding)inflateInternal(inflater, R.layout.activity_my_guest, null, false, component);
  }

  @NonNull
  public static ActivityMyGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
