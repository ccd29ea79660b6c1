/*
 * Exposes the list and the refresh container of the fragment_chatroom_rank_type layout as public
 * final fields, and offers static bind and inflate entry points for a concrete subclass. Calls run
 * from the short overloads, which add DataBindingUtil.getDefaultComponent(), to the deprecated
 * ones, which hand the layout id to ViewDataBinding and cast what comes back.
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

public abstract class RankTypeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected RankTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static RankTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout; the cast throws
    // ClassCastException on a binding of another type.
    return (RankTypeFragmentBinding)bind(component, view, R.layout.fragment_chatroom_rank_type);
  }

  @Deprecated
  @NonNull
  public static RankTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RankTypeFragmentBinding)inflateInternal(inflater, R.layout.fragment_chatroom_rank_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (RankTypeFragmentBinding)inflateInternal(inflater, R.layout.fragment_chatroom_rank_type, null, false, component);
  }

  public static RankTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not yet in any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
