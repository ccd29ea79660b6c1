/*
 * Gives typed access to four text views of the room_white_center_pop layout: a title, a
 * QMUISpanTouchFixTextView for content, and two TextViews named for cancel and ok.
 * WhiteCenterPopBindingImpl fills them through the protected constructor. The inflate overloads
 * create the views from that layout, and bind wraps views already inflated from it. Overloads
 * without a component use DataBindingUtil's default component.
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

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.caltatia.businessbase.R;

public abstract class WhiteCenterPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final QMUISpanTouchFixTextView tvPopContent;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Three parameters are TextViews, so the order tvBtnOk, tvCancel, content, tvPopTitle must match
   * the fields; WhiteCenterPopBindingImpl meets it by passing slots 4, 3, 2, 1.
   */
  protected WhiteCenterPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtnOk, TextView tvCancel, QMUISpanTouchFixTextView tvPopContent,
      TextView tvPopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnOk = tvBtnOk;
    this.tvCancel = tvCancel;
    this.tvPopContent = tvPopContent;
    this.tvPopTitle = tvPopTitle;
  }

  @NonNull
  public static WhiteCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhiteCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false leaves it detached, with root only
    // supplying layout parameters.
    return ViewDataBinding.<WhiteCenterPopBinding>inflateInternal(inflater, R.layout.room_white_center_pop, root, attachToRoot, component);
  }

  @NonNull
  public static WhiteCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhiteCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root.
    return ViewDataBinding.<WhiteCenterPopBinding>inflateInternal(inflater, R.layout.room_white_center_pop, null, false, component);
  }

  public static WhiteCenterPopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from room_white_center_pop.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhiteCenterPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's base binding type to this class.
    return (WhiteCenterPopBinding)bind(component, view, R.layout.room_white_center_pop);
  }
}
