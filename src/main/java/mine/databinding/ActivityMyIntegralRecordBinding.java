/*
 * Wraps the activity_my_integral_record layout, exposing a RecyclerView and the SmartRefreshLayout
 * from the scwang refresh library. Overloads without a component argument obtain DataBindingUtil's
 * default component and call the deprecated ones. Those call the ViewDataBinding helpers with this
 * layout id and cast the result.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltatia.modulemine.R;

public abstract class ActivityMyIntegralRecordBinding extends ViewDataBinding {

  /**
   * The list inside the layout; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container; its refresh and load listeners are not set here and must be
   * attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass recyclerView before refreshLayout; the order must hold because the constructor
   * assigns them in that order.
   */
  protected ActivityMyIntegralRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static ActivityMyIntegralRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_my_integral_record, the id passed
    // to the helper.
    return (ActivityMyIntegralRecordBinding)bind(component, view, R.layout.activity_my_integral_record);
  }

  public static ActivityMyIntegralRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the new tree.
    return (ActivityMyIntegralRecordBinding)inflateInternal(inflater, R.layout.activity_my_integral_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the tree comes back detached.
    return (ActivityMyIntegralRecordBinding)inflateInternal(inflater, R.layout.activity_my_integral_record, null, false, component);
  }

  @NonNull
  public static ActivityMyIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
