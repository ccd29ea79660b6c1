/*
 * Holds typed, final references to the five views of activity_change_phone, including two
 * EditTexts for input; a subclass fills them once through the protected constructor. Static
 * inflate overloads create the layout via ViewDataBinding.inflateInternal, and bind overloads
 * attach to an existing copy. Both paths fall back to DataBindingUtil.getDefaultComponent() when
 * no component is given.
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

/** Base type for the activity_change_phone layout. */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCurrentPhone;

  @NonNull
  public final android.widget.EditText etPhone;

  /**
   * etCode and etPhone are both plain EditTexts, and this class sets no input rules on either one.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Order matters: etPhone comes before etCode, and the three TextViews share one type, so a
   * subclass passing them out of order compiles but wires the wrong views.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCurrentPhone,
      android.widget.EditText etPhone,
      android.widget.EditText etCode,
      android.widget.TextView tvGetCode,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentPhone = tvCurrentPhone;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    // bind casts the inherited result, so the view must be the root of an inflated
    // activity_change_phone layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneBinding) bind(component, view, R.layout.activity_change_phone);
  }
}
