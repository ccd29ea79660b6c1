/*
 * Binds the activity_my_chat layout to typed references for its content frame and its status view,
 * so callers reach those views through fields instead of lookups. The public bind and inflate
 * entry points pass DataBindingUtil's default component to the deprecated variants that take a
 * component. Those variants hand the layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result back to this type.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechat.R;

public abstract class ActivityMyChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View statusView;

  /**
   * Receives views that a subclass has already located. _localFieldCount goes unchanged to
   * ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected ActivityMyChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.statusView = statusView;
  }

  @Deprecated
  public static ActivityMyChatBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding produces for R.layout.activity_my_chat
    // being a subtype of this class.
    return (ActivityMyChatBinding)bind(component, view, R.layout.activity_my_chat);
  }

  @Deprecated
  @NonNull
  public static ActivityMyChatBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyChatBinding)inflateInternal(inflater, R.layout.activity_my_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyChatBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // takes no layout parameters from a container.
    return (ActivityMyChatBinding)inflateInternal(inflater, R.layout.activity_my_chat, null, false, component);
  }

  public static ActivityMyChatBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
