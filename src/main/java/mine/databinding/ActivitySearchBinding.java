/*
 * Exposes five views of activity_search as final typed fields: an EditText, two ImageViews, a
 * TextView and a plain View. Every static factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_search and a cast to this type. The public overloads differ from the
 * deprecated ones only in supplying DataBindingUtil's default component. SearchActivityBindingImpl
 * in this package is a concrete subclass that fills these fields from the inflated tree.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final View statusBarView;

  /**
   * Parameters are positional, and SearchActivityBindingImpl passes them from its bindings array
   * in this order, so reordering them here needs a matching change there.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearButton, ImageView closeButton, TextView searchButton,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.searchButton = searchButton;
    this.statusBarView = statusBarView;
  }

  @Deprecated
  public static ActivitySearchBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params for the root.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent in effect to inflate(inflater, null, false): both reach inflateInternal with no
    // parent and no attachment.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
