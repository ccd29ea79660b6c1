/*
 * Declares the view fields of the fragment_mine layout and the static entry points that create a
 * binding for it or attach one to existing views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine, and the bind overloads end in bind
 * with the same layout id. The concrete subclass supplies the views through the protected
 * constructor. The shorter overloads fill in DataBindingUtil.getDefaultComponent(), and the
 * one-argument inflate also passes a null parent with no attaching.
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

/** Base type for the fragment_mine layout. */
public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * A plain View rather than a widget subclass, taken from slot 1 of the subclass's binding array.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Filled from the view with id iv_setting. Several fields here carry names that differ from
   * their layout ids, so check the subclass's id table before relying on a name.
   */
  @NonNull
  public final android.widget.ImageView imageViewTwo;

  @NonNull
  public final android.widget.ImageView ivUser;

  /**
   * Takes the tv_user_name view; textViewFour takes tv_user_id and textViewTwo takes tv_ip.
   */
  @NonNull
  public final android.widget.TextView textViewFive;

  @NonNull
  public final com.caltatia.basewidgets.GenderView genderView;

  @NonNull
  public final android.widget.TextView textViewFour;

  @NonNull
  public final android.widget.TextView textViewTwo;

  @NonNull
  public final android.widget.LinearLayout linearLayoutOne;

  @NonNull
  public final android.widget.LinearLayout linearLayoutTwo;

  @NonNull
  public final android.widget.LinearLayout linearLayoutThree;

  /**
   * Holds tv_friend_num. The numberText fields do not follow layout order: numberTextOne is
   * tv_fans_num, numberTextTwo is tv_follow_num and numberTextFour is tv_visitor_num.
   */
  @NonNull
  public final android.widget.TextView numberTextThree;

  @NonNull
  public final android.widget.LinearLayout linearLayoutFour;

  @NonNull
  public final android.widget.TextView numberTextOne;

  @NonNull
  public final android.widget.TextView tvNewAddFans;

  @NonNull
  public final android.widget.TextView numberTextTwo;

  @NonNull
  public final android.widget.LinearLayout linearLayoutFive;

  @NonNull
  public final android.widget.TextView numberTextFour;

  @NonNull
  public final android.widget.TextView tvAddNewVisitor;

  @NonNull
  public final android.widget.LinearLayout linearLayoutSix;

  @NonNull
  public final android.widget.LinearLayout linearLayoutSeven;

  @NonNull
  public final android.widget.LinearLayout linearLayoutEight;

  @NonNull
  public final android.widget.LinearLayout linearLayoutNine;

  @NonNull
  public final android.widget.LinearLayout linearLayoutTen;

  /**
   * No field is named linearLayoutTwelve; the five fields from linearLayoutEleven to
   * linearLayoutSixteen take ll_room, ll_my_guild, ll_anchor_center, ll_youth_mode and
   * ll_official_customer_service, in that order.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayoutEleven;

  @NonNull
  public final android.widget.LinearLayout linearLayoutThirteen;

  @NonNull
  public final android.widget.LinearLayout linearLayoutFourteen;

  @NonNull
  public final android.widget.LinearLayout linearLayoutFifteen;

  @NonNull
  public final android.widget.LinearLayout linearLayoutSixteen;

  /**
   * Parameters are positional and must follow the order in which the subclass passes its slots 1
   * to 29. _localFieldCount sizes the base class's set of observed fields, and the subclass gives
   * 0.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.ImageView imageViewTwo,
      android.widget.ImageView ivUser,
      android.widget.TextView textViewFive,
      com.caltatia.basewidgets.GenderView genderView,
      android.widget.TextView textViewFour,
      android.widget.TextView textViewTwo,
      android.widget.LinearLayout linearLayoutOne,
      android.widget.LinearLayout linearLayoutTwo,
      android.widget.LinearLayout linearLayoutThree,
      android.widget.TextView numberTextThree,
      android.widget.LinearLayout linearLayoutFour,
      android.widget.TextView numberTextOne,
      android.widget.TextView tvNewAddFans,
      android.widget.TextView numberTextTwo,
      android.widget.LinearLayout linearLayoutFive,
      android.widget.TextView numberTextFour,
      android.widget.TextView tvAddNewVisitor,
      android.widget.LinearLayout linearLayoutSix,
      android.widget.LinearLayout linearLayoutSeven,
      android.widget.LinearLayout linearLayoutEight,
      android.widget.LinearLayout linearLayoutNine,
      android.widget.LinearLayout linearLayoutTen,
      android.widget.LinearLayout linearLayoutEleven,
      android.widget.LinearLayout linearLayoutThirteen,
      android.widget.LinearLayout linearLayoutFourteen,
      android.widget.LinearLayout linearLayoutFifteen,
      android.widget.LinearLayout linearLayoutSixteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.imageViewTwo = imageViewTwo;
    this.ivUser = ivUser;
    this.textViewFive = textViewFive;
    this.genderView = genderView;
    this.textViewFour = textViewFour;
    this.textViewTwo = textViewTwo;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.numberTextThree = numberTextThree;
    this.linearLayoutFour = linearLayoutFour;
    this.numberTextOne = numberTextOne;
    this.tvNewAddFans = tvNewAddFans;
    this.numberTextTwo = numberTextTwo;
    this.linearLayoutFive = linearLayoutFive;
    this.numberTextFour = numberTextFour;
    this.tvAddNewVisitor = tvAddNewVisitor;
    this.linearLayoutSix = linearLayoutSix;
    this.linearLayoutSeven = linearLayoutSeven;
    this.linearLayoutEight = linearLayoutEight;
    this.linearLayoutNine = linearLayoutNine;
    this.linearLayoutTen = linearLayoutTen;
    this.linearLayoutEleven = linearLayoutEleven;
    this.linearLayoutThirteen = linearLayoutThirteen;
    this.linearLayoutFourteen = linearLayoutFourteen;
    this.linearLayoutFifteen = linearLayoutFifteen;
    this.linearLayoutSixteen = linearLayoutSixteen;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true; a non-null root still
   * supplies layout params when it is not attached.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and takes its layout params from
   * whatever container later adds it.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of a fragment_mine inflation; the cast assumes the binding produced
   * for it is of this type.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding) bind(component, view, R.layout.fragment_mine);
  }
}
