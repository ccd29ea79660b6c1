/*
 * Holds typed references to eight views of the activity_report layout: a NestedScrollView, a
 * divider, a text input, three RecyclerViews and two labels. Each is set once by the constructor
 * as a public final field. Instances come from inflating that layout or binding a view already
 * inflated from it. The public factories pass DataBindingUtil's default component to deprecated
 * variants, which give the layout id to the ViewDataBinding base to build the binding.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulemine.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * The three RecyclerView parameters share a type, and so do the two TextViews. A subclass must
   * pass them in this order, or the fields swap views with no compile error.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, View dividerView, EditText etReportContent, RecyclerView recyclerView,
      RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.dividerView = dividerView;
    this.etReportContent = etReportContent;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Deprecated
  public static ActivityReportBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base resolves which binding to create or reuse for this view from the layout id.
    return (ActivityReportBinding) bind(bindingComponent, view, R.layout.activity_report);
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; the inflated view is not
    // added to it.
    return (ActivityReportBinding) inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the caller must attach getRoot() itself.
    return (ActivityReportBinding) inflateInternal(inflater, R.layout.activity_report, null, false, bindingComponent);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is a global setting and stays null unless set elsewhere.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null root and no attach, using the global default
    // component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
