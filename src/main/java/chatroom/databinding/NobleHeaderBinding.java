/*
 * Base binding type for layout_noble_header. It exposes no view fields, and its static methods
 * inflate or bind that layout through DataBindingUtil.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Base binding for layout_noble_header: the views its callers use. */
public abstract class NobleHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields.
   */
  protected NobleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NobleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and with attachToRoot false the new view is returned without being added
    // to it.
    return DataBindingUtil.inflate(inflater, R.layout.layout_noble_header, root, attachToRoot);
  }

  public static NobleHeaderBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (NobleHeaderBinding) DataBindingUtil.bind(view);
  }
}
