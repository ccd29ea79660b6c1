/*
 * Holds typed references to the views of the activity_private_setting layout: one LinearLayout and
 * seven SwitchButton toggles, each set once in the constructor and exposed as a public final
 * field. Callers get an instance in one of two ways: inflate the layout, or bind a view that was
 * already inflated from it. Each public entry point supplies DataBindingUtil's default component
 * and delegates to a deprecated variant that takes an explicit component. That variant hands
 * R.layout.activity_private_setting to the ViewDataBinding base, which builds the binding. The
 * concrete subclass decides which found view goes into each constructor parameter.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.caltatia.modulemine.R;

public abstract class ActivityPrivateSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHidingSetting;

  @NonNull
  public final SwitchButton sbHideCity;

  @NonNull
  public final SwitchButton sbHideEnterRoom;

  @NonNull
  public final SwitchButton sbHideGiftFloat;

  @NonNull
  public final SwitchButton sbHideMyRoom;

  @NonNull
  public final SwitchButton sbHideRank;

  @NonNull
  public final SwitchButton switchCloseNearby;

  @NonNull
  public final SwitchButton switchCloseRecommand;

  /**
   * A subclass must pass each view in exactly this parameter position. All parameters except
   * llHidingSetting share the SwitchButton type, so a swapped pair would still compile but give
   * two fields each other's switch.
   */
  protected ActivityPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHidingSetting, SwitchButton sbHideCity, SwitchButton sbHideEnterRoom,
      SwitchButton sbHideGiftFloat, SwitchButton sbHideMyRoom, SwitchButton sbHideRank,
      SwitchButton switchCloseNearby, SwitchButton switchCloseRecommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHidingSetting = llHidingSetting;
    this.sbHideCity = sbHideCity;
    this.sbHideEnterRoom = sbHideEnterRoom;
    this.sbHideGiftFloat = sbHideGiftFloat;
    this.sbHideMyRoom = sbHideMyRoom;
    this.sbHideRank = sbHideRank;
    this.switchCloseNearby = switchCloseNearby;
    this.switchCloseRecommand = switchCloseRecommand;
  }

  @Deprecated
  public static ActivityPrivateSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base which binding to create or reuse for this already inflated
    // view.
    return (ActivityPrivateSettingBinding) bind(bindingComponent, view, R.layout.activity_private_setting);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPrivateSettingBinding) inflateInternal(inflater, R.layout.activity_private_setting, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add
    // getRoot() to a parent itself.
    return (ActivityPrivateSettingBinding) inflateInternal(inflater, R.layout.activity_private_setting, null, false, bindingComponent);
  }

  public static ActivityPrivateSettingBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is a global setting and stays null unless something sets
    // it.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated overload, with the global default component filled in.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
