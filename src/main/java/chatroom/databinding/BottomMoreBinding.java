/*
 * Holds typed references to the views of the dialog_chat_room_bottom_more layout and creates them
 * through static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind on an existing view.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overload that takes one.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.R;

public abstract class BottomMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView cancelText;

  /**
   * A concrete subclass passes the views in this parameter order. moreList and shareList share a
   * type, so swapping them would still compile and would wire each list field to the other view.
   */
  protected BottomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moreList, RecyclerView shareList, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreList = moreList;
    this.shareList = shareList;
    this.cancelText = cancelText;
  }

  @NonNull
  public static BottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomMoreBinding>inflateInternal(inflater, R.layout.dialog_chat_room_bottom_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<BottomMoreBinding>inflateInternal(inflater, R.layout.dialog_chat_room_bottom_more, null, false, component);
  }

  public static BottomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomMoreBinding)bind(component, view, R.layout.dialog_chat_room_bottom_more);
  }
}
