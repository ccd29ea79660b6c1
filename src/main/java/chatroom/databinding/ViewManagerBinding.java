/*
 * Gives typed access to the view_manager layout. inflate builds the view tree and its binding
 * together, while bind wraps a view that is already inflated. Both go through DataBindingUtil,
 * which returns the subclass bound to that layout.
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

/** Base binding for view_manager: the views its callers use. */
public abstract class ViewManagerBinding extends ViewDataBinding {
  protected ViewManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_manager, root, attachToRoot);
  }

  public static ViewManagerBinding bind(@NonNull View view) {
    return (ViewManagerBinding) DataBindingUtil.bind(view);
  }
}
