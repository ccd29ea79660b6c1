/*
 * Binds the fragment_chat layout to typed fields for a status view, a centre LinearLayout, a
 * DslTabLayout, a CustomViewPager and an ImageView. The class is abstract: a subclass passes those
 * views to the protected constructor, which stores each one once in a final field. Static bind and
 * inflate methods add DataBindingUtil's default component. They then go through the deprecated
 * component-taking variants, which hand R.layout.fragment_chat to ViewDataBinding and cast what it
 * returns.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.caltatia.basewidgets.CustomViewPager;
import com.caltatia.modulechat.R;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatFriend;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * The tab strip and the pager are only stored side by side. Nothing in this class links their
   * selection, so any coupling has to be set up by the caller.
   */
  @NonNull
  public final DslTabLayout socialTypeTab;

  @NonNull
  public final CustomViewPager socialViewpager;

  @NonNull
  public final View vStatus;

  /**
   * Parameters follow the alphabetical order of the field names. Because vStatus is typed as plain
   * View, a view passed in the wrong position there would still compile.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatFriend, LinearLayout llCenter, DslTabLayout socialTypeTab,
      CustomViewPager socialViewpager, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatFriend = ivChatFriend;
    this.llCenter = llCenter;
    this.socialTypeTab = socialTypeTab;
    this.socialViewpager = socialViewpager;
    this.vStatus = vStatus;
  }

  @Deprecated
  public static FragmentChatBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
