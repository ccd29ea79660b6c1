/*
 * Exposes fifteen views of activity_buy_vip as final typed fields that a subclass fills once
 * through the protected constructor; among them are two RecyclerViews and two
 * LinearLayout-and-CheckBox pairs. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated copy. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

/** Base type for the activity_buy_vip layout. */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View rechargeTitleStatus;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvVipStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rechargeRy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryVipOption;

  @NonNull
  public final android.widget.LinearLayout llWx;

  /**
   * cbWx and cbAlipay are independent CheckBoxes here; nothing in this class unchecks one when the
   * other is checked.
   */
  @NonNull
  public final android.widget.CheckBox cbWx;

  @NonNull
  public final android.widget.LinearLayout llAlipay;

  @NonNull
  public final android.widget.CheckBox cbAlipay;

  @NonNull
  public final android.widget.TextView tvVipProtocol;

  @NonNull
  public final android.widget.LinearLayout llBuyVipSubmit;

  @NonNull
  public final android.widget.TextView tvBuyVipSubmit;

  @NonNull
  public final android.widget.TextView tvBuyVipAdd;

  /**
   * Several parameters share a type (five TextViews, three LinearLayouts, two RecyclerViews, two
   * CheckBoxes), so the subclass must pass them in exactly this order; a swap compiles but binds
   * the wrong view.
   */
  protected ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View rechargeTitleStatus,
      android.widget.RelativeLayout rlBack,
      android.widget.ImageView ivUserHead,
      android.widget.TextView tvUserName,
      android.widget.TextView tvVipStatus,
      androidx.recyclerview.widget.RecyclerView rechargeRy,
      androidx.recyclerview.widget.RecyclerView ryVipOption,
      android.widget.LinearLayout llWx,
      android.widget.CheckBox cbWx,
      android.widget.LinearLayout llAlipay,
      android.widget.CheckBox cbAlipay,
      android.widget.TextView tvVipProtocol,
      android.widget.LinearLayout llBuyVipSubmit,
      android.widget.TextView tvBuyVipSubmit,
      android.widget.TextView tvBuyVipAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeTitleStatus = rechargeTitleStatus;
    this.rlBack = rlBack;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
    this.tvVipStatus = tvVipStatus;
    this.rechargeRy = rechargeRy;
    this.ryVipOption = ryVipOption;
    this.llWx = llWx;
    this.cbWx = cbWx;
    this.llAlipay = llAlipay;
    this.cbAlipay = cbAlipay;
    this.tvVipProtocol = tvVipProtocol;
    this.llBuyVipSubmit = llBuyVipSubmit;
    this.tvBuyVipSubmit = tvBuyVipSubmit;
    this.tvBuyVipAdd = tvBuyVipAdd;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyVipBinding) bind(component, view, R.layout.activity_buy_vip);
  }
}
