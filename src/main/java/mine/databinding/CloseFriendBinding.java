/*
 * Exposes the activity_close_friend layout as a typed object whose frameLayout field points at a
 * view in that layout. The static inflate overloads create the view tree and its binding together
 * through ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated; the
 * short overloads only add the default DataBindingComponent and delegate.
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

/** Base type for the activity_close_friend layout. */
public abstract class CloseFriendBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor and final afterwards, so it stays the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  protected CloseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static CloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<CloseFriendBinding>inflateInternal(inflater, R.layout.activity_close_friend, root, attachToRoot, component);
  }

  @NonNull
  public static CloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CloseFriendBinding>inflateInternal(inflater, R.layout.activity_close_friend, null, false, component);
  }

  public static CloseFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a CloseFriendBinding
    // subclass.
    return (CloseFriendBinding) bind(component, view, R.layout.activity_close_friend);
  }
}
