/*
 * Holds the thirteen views of the dialog_private_gift_main layout as final fields: the
 * LinearLayout root, an ImageView, a SlidingTabLayout with a ViewPager, four text views, three
 * more LinearLayouts, a ListView and a plain View. A subclass constructor supplies every view in
 * one call, and none can be reassigned later. The static factories inflate the layout or bind an
 * existing view through ViewDataBinding with the layout id, then cast the result to this type. The
 * plain overloads only add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.caltatia.businessbase.R;

public abstract class PrivateGiftMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdCover;

  /**
   * The layout's root, filled by the subclass from slot 0 of its binding array, so it is the same
   * view the binding was built on.
   */
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final LinearLayout llSelctGiftNum;

  @NonNull
  public final LinearLayout llSelectedNum;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final ListView lvSelectGiftNum;

  @NonNull
  public final SlidingTabLayout stlMain;

  @NonNull
  public final TextView tvAddGift;

  @NonNull
  public final TextView tvDiamondTotal;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvSelectedNum;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDismiss;

  @NonNull
  public final ViewPager vpMain;

  /**
   * The parameter order does not follow the slot numbers used in the subclass, so each argument
   * must be matched to its slot by view, not by position.
   */
  protected PrivateGiftMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdCover, LinearLayout mboundView0, LinearLayout llSelctGiftNum,
      LinearLayout llSelectedNum, LinearLayout llSend, ListView lvSelectGiftNum,
      SlidingTabLayout stlMain, TextView tvAddGift, TextView tvDiamondTotal,
      TextView tvRechargeMoney, TextView tvSelectedNum, View viewDismiss, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdCover = ivAdCover;
    this.mboundView0 = mboundView0;
    this.llSelctGiftNum = llSelctGiftNum;
    this.llSelectedNum = llSelectedNum;
    this.llSend = llSend;
    this.lvSelectGiftNum = lvSelectGiftNum;
    this.stlMain = stlMain;
    this.tvAddGift = tvAddGift;
    this.tvDiamondTotal = tvDiamondTotal;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvSelectedNum = tvSelectedNum;
    this.viewDismiss = viewDismiss;
    this.vpMain = vpMain;
  }

  @Deprecated
  public static PrivateGiftMainBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (PrivateGiftMainBinding)bind(component, view, R.layout.dialog_private_gift_main);
  }

  @Deprecated
  @NonNull
  public static PrivateGiftMainBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivateGiftMainBinding)inflateInternal(inflater, R.layout.dialog_private_gift_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivateGiftMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout attributes are ignored and the caller
    // attaches the view itself.
    return (PrivateGiftMainBinding)inflateInternal(inflater, R.layout.dialog_private_gift_main, null, false, component);
  }

  public static PrivateGiftMainBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateGiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
