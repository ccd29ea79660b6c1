/*
 * Exposes the two icons and three text views of the dialog_sign_in_success layout as typed, final
 * fields. A subclass supplies the views in constructor order. Every bind or inflate helper
 * resolves that single layout through the data binding base class. The public overloads take
 * DataBindingUtil's default component and pass it to the deprecated overloads that accept one
 * explicitly.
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

import com.caltatia.businessbase.R;

public abstract class SignInSuccessDialogBinding extends ViewDataBinding {
  /**
   * These fields are set once in the constructor and cannot change afterwards.
   */
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView confirmText;

  /**
   * The order is left icon, right icon, title, subtitle, confirm. The three TextViews share a
   * type, so arguments in the wrong order would swap fields without any error.
   */
  protected SignInSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, TextView titleText, TextView subtitleText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmText = confirmText;
  }

  @Deprecated
  public static SignInSuccessDialogBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated dialog_sign_in_success layout for the cast to
    // hold.
    return (SignInSuccessDialogBinding)bind(component, view, R.layout.dialog_sign_in_success);
  }

  @NonNull
  @Deprecated
  public static SignInSuccessDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent follow LayoutInflater's rules: the view is attached only when
    // attachToParent is true and parent is non-null.
    return (SignInSuccessDialogBinding)inflateInternal(inflater, R.layout.dialog_sign_in_success, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SignInSuccessDialogBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the dialog must set binding.getRoot() as its content view.
    return (SignInSuccessDialogBinding)inflateInternal(inflater, R.layout.dialog_sign_in_success, null, false, component);
  }

  /**
   * Binds with the default component, so the caller needs no DataBindingComponent.
   */
  public static SignInSuccessDialogBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as inflateWithParent, but with the default component filled in.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
