/*
 * Holds the five view fields of the set-password screen and the static ways to get a binding for
 * R.layout.activity_set_pass_word. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and hands off to its deprecated twin, which asks
 * ViewDataBinding to inflate or bind that layout id. The concrete subclass then feeds the views it
 * found to the protected constructor here.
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

/** Base type for the activity_set_pass_word layout. */
public abstract class ActivitySetPassWordBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so each field keeps pointing at the view found when the
   * binding was built.
   */
  @NonNull
  public final android.widget.EditText accountInput;

  @NonNull
  public final android.widget.ImageView passwordIcon;

  @NonNull
  public final android.widget.EditText confirmAccountInput;

  @NonNull
  public final android.widget.ImageView confirmPasswordIcon;

  @NonNull
  public final android.widget.TextView tvOk;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivitySetPassWordBindingImpl passes 0.
   */
  protected ActivitySetPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText accountInput,
      android.widget.ImageView passwordIcon,
      android.widget.EditText confirmAccountInput,
      android.widget.ImageView confirmPasswordIcon,
      android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.passwordIcon = passwordIcon;
    this.confirmAccountInput = confirmAccountInput;
    this.confirmPasswordIcon = confirmPasswordIcon;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, as
    // LayoutInflater.inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPassWordBinding>inflateInternal(inflater, R.layout.activity_set_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPassWordBinding>inflateInternal(inflater, R.layout.activity_set_pass_word, null, false, component);
  }

  public static ActivitySetPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_set_pass_word.
    return (ActivitySetPassWordBinding) bind(component, view, R.layout.activity_set_pass_word);
  }
}
