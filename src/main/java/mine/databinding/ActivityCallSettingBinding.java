/*
 * Gives typed access to a title text, a SwitchButton and a description text from
 * activity_call_setting. The protected constructor stores each view once in a final field, and a
 * subclass calls it after finding the views. The static inflate and bind overloads produce an
 * instance for a new or existing copy of that layout, filling in
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/** Base type for the activity_call_setting layout. */
public abstract class ActivityCallSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A library SwitchButton rather than the platform Switch widget, typed by its full class name.
   */
  @NonNull
  public final com.kyleduo.switchbutton.SwitchButton sbSecond;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * tvTitle and tvDescription are both TextViews, so swapping them in a subclass call compiles but
   * puts each text in the other's view.
   */
  protected ActivityCallSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      com.kyleduo.switchbutton.SwitchButton sbSecond,
      android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.sbSecond = sbSecond;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ActivityCallSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallSettingBinding>inflateInternal(inflater, R.layout.activity_call_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout root's XML layout parameters are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallSettingBinding>inflateInternal(inflater, R.layout.activity_call_setting, null, false, component);
  }

  public static ActivityCallSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallSettingBinding) bind(component, view, R.layout.activity_call_setting);
  }
}
