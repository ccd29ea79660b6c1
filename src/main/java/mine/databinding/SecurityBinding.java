/*
 * Declares the top layout, status text and bottom layout of activity_security and the static
 * factories that create a binding for that layout. Non-deprecated overloads insert
 * DataBindingUtil's default component and defer to the deprecated ones. Those either inflate the
 * layout through inflateInternal or bind an existing view via the inherited bind, always with
 * R.layout.activity_security.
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

/** Base type for the activity_security layout. */
public abstract class SecurityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout topLayout;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  /**
   * The local field count goes straight to ViewDataBinding, and the views are then assigned in the
   * order received.
   */
  protected SecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout topLayout,
      android.widget.TextView statusText,
      android.widget.LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.statusText = statusText;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static SecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<SecurityBinding>inflateInternal(inflater, R.layout.activity_security, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SecurityBinding>inflateInternal(inflater, R.layout.activity_security, null, false, component);
  }

  public static SecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup returns a general binding, which is narrowed to this type.
    return (SecurityBinding) bind(component, view, R.layout.activity_security);
  }
}
