/*
 * Gives typed access to the single FrameLayout in the activity_follow layout, either through bind
 * on an already inflated view or through inflate for a fresh one. Calls without a component
 * resolve DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass the layout id to the ViewDataBinding helpers and cast what they return.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ActivityFollowBinding extends ViewDataBinding {

  /**
   * The only view reference this binding exposes; the constructor sets it once.
   */
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @Deprecated
  public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_follow, the id handed to the
    // helper.
    return (ActivityFollowBinding)bind(component, view, R.layout.activity_follow);
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root is used only for
    // layout parameters.
    return (ActivityFollowBinding)inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the returned root stands alone until the caller places it
    // in a container.
    return (ActivityFollowBinding)inflateInternal(inflater, R.layout.activity_follow, null, false, component);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
