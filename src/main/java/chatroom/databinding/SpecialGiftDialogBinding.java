/*
 * Exposes typed references to the 21 views of the dialog_special_gift layout and the static
 * factories that create or attach its binding. Every field is final and set once by the protected
 * constructor from views a subclass looks up. rootLayout is among them, so the root view is
 * reachable through a field. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_special_gift.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.caltatia.modulechatroom.R;

public abstract class SpecialGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final ImageView ivAdCover;

  @NonNull
  public final FrameLayout layoutText;

  @NonNull
  public final LinearLayout leftLabelLayout;

  /**
   * The concrete binding fills this field from slot 0, the root view itself, so it holds the whole
   * inflated content rather than a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llSelectGiftNum;

  @NonNull
  public final LinearLayout llSelectedNum;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llTipMark;

  /**
   * lvSelectGiftNum is a ListView and rvInSeatPersons is a RecyclerView, so each needs its own
   * kind of adapter set by the caller before it shows items.
   */
  @NonNull
  public final ListView lvSelectGiftNum;

  @NonNull
  public final RecyclerView rvInSeatPersons;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipMark;

  /**
   * viewDismiss and viewTouch are plain View fields, so only View methods such as listeners and
   * visibility are available without a cast.
   */
  @NonNull
  public final View viewDismiss;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTouch;

  /**
   * The 21 view parameters are positional, and the concrete constructor must pass them in this
   * order. Same-typed neighbours, such as the five TextViews from tvMoney to tvTipMark, would be
   * silently swapped if reordered.
   */
  protected SpecialGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectAll, TextView giftTitle, ImageView ivAdCover, FrameLayout layoutText,
      LinearLayout leftLabelLayout, LinearLayout rootLayout, LinearLayout llSelectGiftNum,
      LinearLayout llSelectedNum, LinearLayout llSend, LinearLayout llTipMark,
      ListView lvSelectGiftNum, RecyclerView rvInSeatPersons, SlidingTabLayout slidingTabLayout,
      TextView tvMoney, TextView tvRechargeMoney, TextView tvSelectedNum, TextView tvTip,
      TextView tvTipMark, View viewDismiss, ViewPager viewPager, View viewTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAll = btnSelectAll;
    this.giftTitle = giftTitle;
    this.ivAdCover = ivAdCover;
    this.layoutText = layoutText;
    this.leftLabelLayout = leftLabelLayout;
    this.rootLayout = rootLayout;
    this.llSelectGiftNum = llSelectGiftNum;
    this.llSelectedNum = llSelectedNum;
    this.llSend = llSend;
    this.llTipMark = llTipMark;
    this.lvSelectGiftNum = lvSelectGiftNum;
    this.rvInSeatPersons = rvInSeatPersons;
    this.slidingTabLayout = slidingTabLayout;
    this.tvMoney = tvMoney;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvSelectedNum = tvSelectedNum;
    this.tvTip = tvTip;
    this.tvTipMark = tvTipMark;
    this.viewDismiss = viewDismiss;
    this.viewPager = viewPager;
    this.viewTouch = viewTouch;
  }

  @NonNull
  public static SpecialGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpecialGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component call inflateInternal with the same layout id.
    // The type argument fixes the returned binding type.
    return ViewDataBinding.<SpecialGiftDialogBinding>inflateInternal(inflater, R.layout.dialog_special_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpecialGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialGiftDialogBinding>inflateInternal(inflater, R.layout.dialog_special_gift, null, false, component);
  }

  public static SpecialGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from dialog_special_gift.
    return (SpecialGiftDialogBinding)bind(component, view, R.layout.dialog_special_gift);
  }
}
