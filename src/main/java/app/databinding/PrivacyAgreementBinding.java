/*
 * Wraps the dialog_privacy_agreement layout in a binding with three final TextView fields: agree,
 * content and disagree. A subclass constructor supplies the views. The static methods create
 * instances either by inflating the layout or by attaching to an existing view, routing through
 * ViewDataBinding with the layout id and casting the result back. The one-argument and
 * three-argument overloads only add DataBindingUtil's default component before delegating to the
 * deprecated variants.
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

public abstract class PrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Takes the views in agree, content, disagree order, which differs from their slot order in
   * PrivacyAgreementBindingImpl.
   */
  protected PrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @Deprecated
  public static PrivacyAgreementBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that already holds this layout; the cast assumes the id maps
    // to this type.
    return (PrivacyAgreementBinding)bind(component, view, R.layout.dialog_privacy_agreement);
  }

  @Deprecated
  @NonNull
  public static PrivacyAgreementBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivacyAgreementBinding)inflateInternal(inflater, R.layout.dialog_privacy_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyAgreementBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivacyAgreementBinding)inflateInternal(inflater, R.layout.dialog_privacy_agreement, null, false, component);
  }

  public static PrivacyAgreementBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
