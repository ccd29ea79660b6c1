/*
 * Holds the RecyclerView and SmartRefreshLayout of the fragment_expand_column_list layout and
 * creates bindings for it, either by inflating it or by binding an existing view. The
 * non-deprecated factories fetch DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones, which pass the layout id to ViewDataBinding and cast the result.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltatia.modulechatroom.R;

public abstract class ExpandColumnListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ExpandColumnListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static ExpandColumnListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose binding is not an ExpandColumnListFragmentBinding makes this cast throw
    // ClassCastException.
    return (ExpandColumnListFragmentBinding)bind(component, view, R.layout.fragment_expand_column_list);
  }

  @Deprecated
  @NonNull
  public static ExpandColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with
    // attachToRoot false, a non-null root only supplies layout params.
    return (ExpandColumnListFragmentBinding)inflateInternal(inflater, R.layout.fragment_expand_column_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExpandColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExpandColumnListFragmentBinding)inflateInternal(inflater, R.layout.fragment_expand_column_list, null, false, component);
  }

  public static ExpandColumnListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the attach rules are those of the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandColumnListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
