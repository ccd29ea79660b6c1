/*
 * Binds the fragment_chat_video_list layout to typed fields for a RecyclerView and a
 * SmartRefreshLayout. The class is abstract: a subclass passes both views to the protected
 * constructor, which stores them in final fields. bind and the inflate overloads add
 * DataBindingUtil's default component and delegate to deprecated variants. Those variants hand
 * R.layout.fragment_chat_video_list to ViewDataBinding and cast the result to this type.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltatia.modulechat.R;

public abstract class FragmentChatVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are taken in field-name order. Their types differ, so passing them swapped would
   * not compile.
   */
  protected FragmentChatVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static FragmentChatVideoListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (FragmentChatVideoListBinding)bind(component, view, R.layout.fragment_chat_video_list);
  }

  @Deprecated
  @NonNull
  public static FragmentChatVideoListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChatVideoListBinding)inflateInternal(inflater, R.layout.fragment_chat_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatVideoListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument variant with a null root and attachToRoot false, so the view
    // comes back unattached.
    return (FragmentChatVideoListBinding)inflateInternal(inflater, R.layout.fragment_chat_video_list, null, false, component);
  }

  public static FragmentChatVideoListBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
