/*
 * Holds typed references to the views of the activity_become_anchor layout and offers two ways to
 * obtain them: bind wraps a view that is already inflated, and inflate builds the layout and wraps
 * it in one step. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload calls the
 * ViewDataBinding helper with this layout's id and casts the result. The view fields are final and
 * set once in the constructor, so a binding never switches to other views.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ActivityBecomeAnchorBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Subclasses pass in the views they located in the inflated tree, and ViewDataBinding sizes its
   * slots for observed fields from the local field count.
   */
  protected ActivityBecomeAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText editText, FrameLayout frameLayout, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Deprecated
  public static ActivityBecomeAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_become_anchor, which is why that layout
    // id is passed to the helper.
    return (ActivityBecomeAnchorBinding)bind(component, view, R.layout.activity_become_anchor);
  }

  public static ActivityBecomeAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBecomeAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree stays
    // detached from it.
    return (ActivityBecomeAnchorBinding)inflateInternal(inflater, R.layout.activity_become_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBecomeAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBecomeAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree has no container and gets no layout parameters until the
    // caller adds it somewhere.
    return (ActivityBecomeAnchorBinding)inflateInternal(inflater, R.layout.activity_become_anchor, null, false, component);
  }

  @NonNull
  public static ActivityBecomeAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
