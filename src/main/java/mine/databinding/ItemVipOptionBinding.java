/*
 * Exposes an ImageView and two TextViews of the item_vip_option layout, supplied by a subclass
 * such as ItemVipOptionBindingImpl, and offers static factories. Each factory ends in a
 * ViewDataBinding call for R.layout.item_vip_option. bind and the inflate overloads get
 * DataBindingUtil's default component and forward to the deprecated variants.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ItemVipOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitleText;

  /**
   * ItemVipOptionBindingImpl passes the views mapped from iv_icon, tv_title and tv_sub_title here,
   * and keeps its root view in a field of its own.
   */
  protected ItemVipOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
  }

  @Deprecated
  public static ItemVipOptionBinding bindWith(@NonNull View view, @Nullable Object component) {
    // view is expected to come from item_vip_option, and the result of ViewDataBinding.bind is
    // narrowed to this type.
    return (ItemVipOptionBinding) ViewDataBinding.bind(component, view, R.layout.item_vip_option);
  }

  @Deprecated
  @NonNull
  public static ItemVipOptionBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipOptionBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_option, null, false, component);
  }

  public static ItemVipOptionBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
