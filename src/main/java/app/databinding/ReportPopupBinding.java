/*
 * Holds the title and content text views of the report bottom popup layout and offers static
 * factories for it. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those give ViewDataBinding the report layout id for
 * inflation or binding and cast the result. A binding for that layout passes the two views to the
 * protected constructor.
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
public abstract class ReportPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  // Content comes before title in the argument list, and since both are TextViews, swapping them
  // would still compile.
  protected ReportPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static ReportPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportPopupBinding>inflateInternal(inflater, R.layout.report_bottom_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportPopupBinding>inflateInternal(inflater, R.layout.report_bottom_pop_layout, null, false, component);
  }

  public static ReportPopupBinding bind(@NonNull View view) {
    // Binds a view already inflated from the report layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportPopupBinding)bind(component, view, R.layout.report_bottom_pop_layout);
  }
}
