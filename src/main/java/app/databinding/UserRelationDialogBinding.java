/*
 * Exposes six views of dialog_user_relation as final fields, five TextViews and one plain View,
 * and provides the factories that create or attach the binding. The public bind and inflate
 * overloads supply DataBindingUtil.getDefaultComponent() to the deprecated bindWith,
 * inflateWithGroup and inflateWithComponent. Those methods look up the binding registered for
 * R.layout.dialog_user_relation and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class UserRelationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  /**
   * Each view is stored once. A subclass decides which inflated view goes to which field, and only
   * the parameter types constrain it.
   */
  protected UserRelationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, View backgroundView, TextView confirmText, TextView tvShare, TextView cancelText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.backgroundView = backgroundView;
    this.confirmText = confirmText;
    this.tvShare = tvShare;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  @Deprecated
  public static UserRelationDialogBinding bindWith(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view was inflated from a layout bound to some other
    // class.
    return (UserRelationDialogBinding)bind(component, view, R.layout.dialog_user_relation);
  }

  @Deprecated
  @NonNull
  public static UserRelationDialogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False keeps it detached and uses root only
    // for layout parameters.
    return (UserRelationDialogBinding)inflateInternal(inflater, R.layout.dialog_user_relation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserRelationDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes are dropped and the caller must
    // attach getRoot().
    return (UserRelationDialogBinding)inflateInternal(inflater, R.layout.dialog_user_relation, null, false, component);
  }

  public static UserRelationDialogBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRelationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated four-argument variant only in fixing the component to the
    // default.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRelationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
