/*
 * Declares the views of the item_search_result_user layout as public fields, including the root
 * frame itself, and provides the static factory methods. bind and inflate add the default binding
 * component and delegate to the Legacy variants. Those variants call the base class with
 * R.layout.item_search_result_user and cast the result to this type. A subclass supplies every
 * view through the protected constructor.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.GenderView;
import com.caltatia.modulechatroom.R;

public abstract class ItemSearchResultUserBinding extends ViewDataBinding {
  /**
   * Refers to the layout's root view, so callers can reach the outer frame through this field as
   * well as through getRoot().
   */
  @NonNull
  public final QMUIFrameLayout rootLayout;

  @NonNull
  public final GenderView genderView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view unchanged in the field of the same name; _localFieldCount goes to the base
   * class.
   */
  protected ItemSearchResultUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIFrameLayout rootLayout, GenderView genderView, CircleImageView ivUser, TextView tvUserId,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.genderView = genderView;
    this.ivUser = ivUser;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Deprecated
  public static ItemSearchResultUserBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of an item_search_result_user layout.
    return (ItemSearchResultUserBinding)bind(component, view, R.layout.item_search_result_user);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultUserBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return (ItemSearchResultUserBinding)inflateInternal(inflater, R.layout.item_search_result_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultUserBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters.
    return (ItemSearchResultUserBinding)inflateInternal(inflater, R.layout.item_search_result_user, null, false, component);
  }

  public static ItemSearchResultUserBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
