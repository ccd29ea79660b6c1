/*
 * Abstract binding for dialog_delete_or_change_photo that exposes the layout's two TextViews as
 * public final fields. It offers static ways to obtain an instance. The inflate and bind methods
 * fill in DataBindingUtil's default component and forward to the deprecated variants that take a
 * component. Those variants call the data binding runtime with this layout id and cast the result
 * to this type. A concrete subclass supplies the two views through the protected constructor, and
 * it must find them in the tree first.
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

public abstract class DialogDeleteOrChangePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView deleteText;

  /**
   * Takes the views already found in the tree and passes the local field count through to
   * ViewDataBinding. Each reference is assigned once here and stays fixed for the life of the
   * binding.
   */
  protected DialogDeleteOrChangePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeText, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.deleteText = deleteText;
  }

  @Deprecated
  public static DialogDeleteOrChangePhotoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogDeleteOrChangePhotoBinding)bind(component, view, R.layout.dialog_delete_or_change_photo);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteOrChangePhotoBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogDeleteOrChangePhotoBinding)inflateInternal(inflater, R.layout.dialog_delete_or_change_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteOrChangePhotoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogDeleteOrChangePhotoBinding)inflateInternal(inflater, R.layout.dialog_delete_or_change_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static DialogDeleteOrChangePhotoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteOrChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteOrChangePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
