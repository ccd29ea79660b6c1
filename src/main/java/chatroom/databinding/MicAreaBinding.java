/*
 * Base binding type for layout_mic_area. It has no view fields, and its static inflate and bind
 * methods go through DataBindingUtil.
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

/** Base binding for layout_mic_area: the views its callers use. */
public abstract class MicAreaBinding extends ViewDataBinding {
  /**
   * MicAreaBindingImpl calls this with 0, meaning no observable fields.
   */
  protected MicAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MicAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root is returned without being added to root.
    return DataBindingUtil.inflate(inflater, R.layout.layout_mic_area, root, attachToRoot);
  }

  public static MicAreaBinding bind(@NonNull View view) {
    // Throws ClassCastException if the view's binding is not a MicAreaBinding.
    return (MicAreaBinding) DataBindingUtil.bind(view);
  }
}
