/*
 * Holds seven views of dialog_upgrade as final fields, four TextViews, two LinearLayouts and a
 * ProgressBar, each set once by a subclass constructor. The static factories come in pairs. Each
 * public bind or inflate passes DataBindingUtil.getDefaultComponent() to a deprecated variant that
 * takes an explicit component. That variant asks ViewDataBinding for the binding registered for
 * R.layout.dialog_upgrade and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class UpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNewVersionTitle;

  @NonNull
  public final TextView tvNewVersionFeature;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final LinearLayout llDownBtn;

  @NonNull
  public final LinearLayout llDownProgressBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views arrive already
   * found and are stored without checks.
   */
  protected UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNewVersionTitle, TextView tvNewVersionFeature, TextView tvUpdateNow, TextView tvUpdateCancel, LinearLayout llDownBtn, LinearLayout llDownProgressBtn, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.tvNewVersionFeature = tvNewVersionFeature;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateCancel = tvUpdateCancel;
    this.llDownBtn = llDownBtn;
    this.llDownProgressBtn = llDownProgressBtn;
    this.progressBar = progressBar;
  }

  @Deprecated
  public static UpgradeDialogBinding bindWith(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's three-argument bind. If the view belongs to another layout, the
    // returned binding is of another class and the cast throws ClassCastException.
    return (UpgradeDialogBinding)bind(component, view, R.layout.dialog_upgrade);
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return (UpgradeDialogBinding)inflateInternal(inflater, R.layout.dialog_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpgradeDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself and the root's layout_*
    // attributes are not applied.
    return (UpgradeDialogBinding)inflateInternal(inflater, R.layout.dialog_upgrade, null, false, component);
  }

  public static UpgradeDialogBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) goes to inflateWithComponent with the default component, and from there to
    // inflateInternal with a null parent and attachToRoot false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
