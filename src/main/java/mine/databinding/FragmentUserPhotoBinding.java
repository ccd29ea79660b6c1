/*
 * Exposes the fragment_user_photo layout as a typed object holding its RecyclerView. The inflate
 * overloads create views and binding in one step through ViewDataBinding.inflateInternal; bind
 * wraps an existing view; each short overload only fills in DataBindingUtil's default component
 * before delegating.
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

/** Base type for the fragment_user_photo layout. */
public abstract class FragmentUserPhotoBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the subclass constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount is forwarded untouched; the subclass decides how many observable fields
    // exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false root just provides layout params.
    return ViewDataBinding.<FragmentUserPhotoBinding>inflateInternal(inflater, R.layout.fragment_user_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means root-level layout_ attributes of the layout are ignored.
    return ViewDataBinding.<FragmentUserPhotoBinding>inflateInternal(inflater, R.layout.fragment_user_photo, null, false, component);
  }

  public static FragmentUserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for fragment_user_photo extends this class.
    return (FragmentUserPhotoBinding) bind(component, view, R.layout.fragment_user_photo);
  }
}
