/*
 * Binds the fragment_chat_list layout to typed fields: banner views, notice views, a settings
 * text, a SmartRefreshLayout, the conversation RecyclerView, and the binding of an included notice
 * layout. A subclass supplies all nine values through the protected constructor. The static bind
 * and inflate methods add DataBindingUtil's default component and route through the deprecated
 * variants. Those variants pass R.layout.fragment_chat_list to ViewDataBinding and cast the
 * result.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltatia.banner.HDBannerView;
import com.caltatia.modulechat.R;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frBanner;

  /**
   * Typed as HDBannerView rather than ImageView, so the banner's own API is available without a
   * cast.
   */
  @NonNull
  public final HDBannerView ivBanner;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView rcConversationList;

  /**
   * Unlike the other fields, this holds a nested binding, not a view. The included layout's views
   * are reached through its own fields, and its root through getRoot().
   */
  @NonNull
  public final RcCustomizeConversationlistNoticeViewBinding includedNoticeView;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView tvOpenSetting;

  /**
   * Argument order must match the field order exactly. ivBannerClose and ivClose share the
   * ImageView type, so swapping them would compile but bind each field to the other view.
   */
  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frBanner, HDBannerView ivBanner, ImageView ivBannerClose, ImageView ivClose,
      LinearLayout llNotice, RecyclerView rcConversationList,
      RcCustomizeConversationlistNoticeViewBinding includedNoticeView, SmartRefreshLayout rcRefresh,
      TextView tvOpenSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frBanner = frBanner;
    this.ivBanner = ivBanner;
    this.ivBannerClose = ivBannerClose;
    this.ivClose = ivClose;
    this.llNotice = llNotice;
    this.rcConversationList = rcConversationList;
    this.includedNoticeView = includedNoticeView;
    this.rcRefresh = rcRefresh;
    this.tvOpenSetting = tvOpenSetting;
  }

  @Deprecated
  public static FragmentChatListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (FragmentChatListBinding)bind(component, view, R.layout.fragment_chat_list);
  }

  @Deprecated
  @NonNull
  public static FragmentChatListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChatListBinding)inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the view detached.
    return (FragmentChatListBinding)inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  public static FragmentChatListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
