/*
 * Declares the view fields and factory methods for the wallet layout, leaving the wiring to a
 * concrete subclass created by the data-binding library. The inflate and bind overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), and those
 * hand the layout id to ViewDataBinding, which creates the subclass. The subclass looks up the
 * nine views once and passes them to the protected constructor, which keeps them in final fields.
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

/** Base type for the activity_my_wallet layout. */
public abstract class WalletBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final android.widget.TextView num;

  @NonNull
  public final android.widget.TextView beeNum;

  @NonNull
  public final android.widget.TextView rechargeMoney;

  @NonNull
  public final android.widget.TextView rechargeDetail;

  @NonNull
  public final android.widget.TextView beeRechargeDetail;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  @NonNull
  public final android.widget.TextView exchange;

  @NonNull
  public final android.widget.ImageView goldTip;

  @NonNull
  public final android.widget.ImageView integralTip;

  /**
   * Parameter order is the contract with the concrete subclass, which passes the looked-up views
   * in exactly this sequence.
   */
  protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView num,
      android.widget.TextView beeNum,
      android.widget.TextView rechargeMoney,
      android.widget.TextView rechargeDetail,
      android.widget.TextView beeRechargeDetail,
      android.widget.TextView tvWithdraw,
      android.widget.TextView exchange,
      android.widget.ImageView goldTip,
      android.widget.ImageView integralTip) {
    // The local field count goes to ViewDataBinding, which sizes its observable-tracking storage
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.beeNum = beeNum;
    this.rechargeMoney = rechargeMoney;
    this.rechargeDetail = rechargeDetail;
    this.beeRechargeDetail = beeRechargeDetail;
    this.tvWithdraw = tvWithdraw;
    this.exchange = exchange;
    this.goldTip = goldTip;
    this.integralTip = integralTip;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root only supplies layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<WalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, which leaves the root's layout_ attributes without a parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to calling the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<WalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static WalletBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete binding class for this layout id; the cast assumes that
    // class extends WalletBinding.
    return (WalletBinding) bind(component, view, R.layout.activity_my_wallet);
  }
}
