/*
 * Abstract binding for layout_show_effect that keeps six views of that layout as public final
 * fields: two ConstraintLayouts, a FrameLayout, two CircleImageViews and an AnimView. Callers get
 * an instance through inflate, which creates a new view tree, or bind, which wraps an existing
 * one. Both fill in DataBindingUtil's default component and forward to the deprecated variants.
 * Those variants pass R.layout.layout_show_effect to the runtime and cast its result to this type.
 * The protected constructor receives the views that a concrete subclass found in the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.R;

public abstract class LayoutShowEffectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CircleImageView circleImageFirst;

  @NonNull
  public final CircleImageView circleImageSecond;

  @NonNull
  public final AnimView animView;

  /**
   * Only stores references; the caller locates the views before this runs. _localFieldCount goes
   * to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected LayoutShowEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, FrameLayout frameContainer,
      CircleImageView circleImageFirst, CircleImageView circleImageSecond, AnimView animView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.frameContainer = frameContainer;
    this.circleImageFirst = circleImageFirst;
    this.circleImageSecond = circleImageSecond;
    this.animView = animView;
  }

  @Deprecated
  public static LayoutShowEffectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException unless the binding found for this view is a
    // LayoutShowEffectBinding, that is, unless the view came from layout_show_effect.
    return (LayoutShowEffectBinding)bind(component, view, R.layout.layout_show_effect);
  }

  @Deprecated
  @NonNull
  public static LayoutShowEffectBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to resolve the layout parameters of the
    // inflated root, and the new view is not added to it.
    return (LayoutShowEffectBinding)inflateInternal(inflater, R.layout.layout_show_effect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShowEffectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutShowEffectBinding)inflateInternal(inflater, R.layout.layout_show_effect, null, false, component);
  }

  public static LayoutShowEffectBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShowEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShowEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
