/*
 * Declares the view fields for the activity_notification_setting layout and the static ways to
 * obtain an instance, either by inflating that layout or by binding a view already inflated from
 * it. Each overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Both deprecated inflate counterparts end in
 * ViewDataBinding.inflateInternal with this layout's resource id. The three view fields are set
 * once by the protected constructor, which a concrete subclass calls with views it has located.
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

/** Base type for the activity_notification_setting layout. */
public abstract class NotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationTipView;

  @NonNull
  public final android.widget.LinearLayout settingLayout;

  @NonNull
  public final android.widget.LinearLayout noticeSettingsLayout;

  /**
   * Subclasses pass the local field count on to ViewDataBinding unchanged, and the three views are
   * stored in the order given.
   */
  protected NotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView notificationTipView,
      android.widget.LinearLayout settingLayout,
      android.widget.LinearLayout noticeSettingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationTipView = notificationTipView;
    this.settingLayout = settingLayout;
    this.noticeSettingsLayout = noticeSettingsLayout;
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root view comes back detached and its XML layout parameters
    // have no parent to be resolved against.
    return ViewDataBinding.<NotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  public static NotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationSettingBinding) bind(component, view, R.layout.activity_notification_setting);
  }
}
