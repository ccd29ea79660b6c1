/*
 * Gives code using activity_my_real_name direct access to seventeen views: five ImageViews, nine
 * TextViews, two RelativeLayouts and one plain View. Callers use the static bind or inflate
 * methods. The public ones add DataBindingUtil's default component and hand off to the deprecated
 * component-taking ones. Those call ViewDataBinding's bind or inflateInternal with this layout id
 * and cast the result. No method here reads or changes the views, so any behaviour belongs to the
 * code holding the binding.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/**
 * Typed view holder for activity_my_real_name. All fields are set once in the constructor and
 * never reassigned.
 */
public abstract class MyRealNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView realNameBtn;

  @NonNull
  public final TextView realPersonBtn;

  @NonNull
  public final ImageView ivRealNamePass;

  @NonNull
  public final ImageView ivRealPersonPass;

  @NonNull
  public final TextView tvActiveRewardTitle;

  @NonNull
  public final TextView tvRealRewardTitle;

  /**
   * Assignments are purely positional. Many parameters share a type, so a caller passing two
   * TextViews or two ImageViews in swapped order still compiles and silently binds the wrong views
   * to the named fields.
   */
  protected MyRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, View divider,
      TextView subtitleText, RelativeLayout topPanel, RelativeLayout bottomPanel, TextView labelOne,
      TextView labelTwo, TextView labelThree, ImageView back, TextView realNameBtn,
      TextView realPersonBtn, ImageView ivRealNamePass, ImageView ivRealPersonPass,
      TextView tvActiveRewardTitle, TextView tvRealRewardTitle) {
    // ViewDataBinding is given the component, root and local field count before the seventeen
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.back = back;
    this.realNameBtn = realNameBtn;
    this.realPersonBtn = realPersonBtn;
    this.ivRealNamePass = ivRealNamePass;
    this.ivRealPersonPass = ivRealPersonPass;
    this.tvActiveRewardTitle = tvActiveRewardTitle;
    this.tvRealRewardTitle = tvRealRewardTitle;
  }

  @Deprecated
  public static MyRealNameBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, with the layout id telling the binding lookup which binding type to
    // create for it.
    return (MyRealNameBinding)bind(component, view, R.layout.activity_my_real_name);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static MyRealNameBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MyRealNameBinding)inflateInternal(inflater, R.layout.activity_my_real_name, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static MyRealNameBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment return a detached root whose own layout params are not
    // resolved.
    return (MyRealNameBinding)inflateInternal(inflater, R.layout.activity_my_real_name, null, false, component);
  }

  public static MyRealNameBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only uses parent to build the root's
    // layout params.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, for when the caller attaches or places the root itself.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
