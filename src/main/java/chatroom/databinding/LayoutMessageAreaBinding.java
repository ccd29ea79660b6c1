/*
 * Holds the views of the layout_message_area layout: a top container, a bottom container, an input
 * row, the message list, a badge text and a plain divider view. The top and bottom FrameLayouts
 * are exposed so other content can be placed in them. Code reaches the message RecyclerView and
 * badge through these fields rather than by id lookups. Instances come from the inflate overloads
 * or from bind, and both pass this layout id to ViewDataBinding.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.R;

public abstract class LayoutMessageAreaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView badge;

  @NonNull
  public final View divider;

  /**
   * Takes the six views positionally. topContainer and bottomContainer share the FrameLayout type,
   * so a subclass swapping them still compiles and each field would point at the other container.
   */
  protected LayoutMessageAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, FrameLayout bottomContainer, LinearLayout inputArea,
      RecyclerView messageList, TextView badge, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.inputArea = inputArea;
    this.messageList = messageList;
    this.badge = badge;
    this.divider = divider;
  }

  /**
   * Passes the default binding component. attachToRoot decides whether the inflated area is added
   * to root straight away.
   */
  @NonNull
  public static LayoutMessageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageAreaBinding>inflateInternal(inflater, R.layout.layout_message_area, root, attachToRoot, component);
  }

  /**
   * Inflates the area without a parent and leaves attaching it to the caller.
   */
  @NonNull
  public static LayoutMessageAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageAreaBinding>inflateInternal(inflater, R.layout.layout_message_area, null, false, component);
  }

  public static LayoutMessageAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from layout_message_area, because the binding is resolved by
   * that layout id.
   */
  @Deprecated
  public static LayoutMessageAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMessageAreaBinding)bind(component, view, R.layout.layout_message_area);
  }
}
