/*
 * Holds final, typed references to four views of the activity_open_or_close_youth_mode layout, one
 * ImageView and three TextViews, assigned once by the constructor. Callers get an instance only
 * through the static factories. The public inflate and bind overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated component-taking variants. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's id and cast the result. The class
 * is abstract, so the object returned is a concrete subclass chosen for that layout.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ActivityOpenOrCloseYouthModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  protected ActivityOpenOrCloseYouthModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView descriptionText, TextView actionText) {
    // The superclass is set up with the root view and local field count first, and the view
    // arguments are expected to already come from the tree under that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  @Deprecated
  public static ActivityOpenOrCloseYouthModeBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type is built for the view, and the result is cast to
    // this class.
    return (ActivityOpenOrCloseYouthModeBinding)bind(component, view, R.layout.activity_open_or_close_youth_mode);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityOpenOrCloseYouthModeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityOpenOrCloseYouthModeBinding)inflateInternal(inflater, R.layout.activity_open_or_close_youth_mode, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityOpenOrCloseYouthModeBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, so the root element's
    // layout params are not resolved against any parent.
    return (ActivityOpenOrCloseYouthModeBinding)inflateInternal(inflater, R.layout.activity_open_or_close_youth_mode, null, false, component);
  }

  public static ActivityOpenOrCloseYouthModeBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenOrCloseYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenOrCloseYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
