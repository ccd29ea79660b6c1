/*
 * Gives typed access to the title and content text views of the youth-mode dialog layout and
 * builds instances through static factories. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * dialog layout id to ViewDataBinding and cast the resulting binding. The two views reach the
 * fields only through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class YouthModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  protected YouthModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static YouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view joins root at once. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<YouthModeBinding>inflateInternal(inflater, R.layout.dialog_youth_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YouthModeBinding>inflateInternal(inflater, R.layout.dialog_youth_mode, null, false, component);
  }

  public static YouthModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouthModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated elsewhere from the youth-mode layout, identified by
    // its layout id.
    return (YouthModeBinding)bind(component, view, R.layout.dialog_youth_mode);
  }
}
