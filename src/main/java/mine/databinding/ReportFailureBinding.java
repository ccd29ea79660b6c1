/*
 * Exposes eight views of activity_report_failure as final typed fields: two EditTexts, a
 * LinearLayout, a RecyclerView and four TextViews. Because the class is abstract, instances come
 * only from the static factories. The public bind and inflate overloads add DataBindingUtil's
 * default component and forward to the deprecated component-taking variants. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result. The binding
 * only holds views; reading the edit fields or filling the list is left to the code holding it.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulemine.R;

public abstract class ReportFailureBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Parameters are positional. The two EditTexts and four TextViews share types, so swapping
   * same-typed arguments compiles yet binds the wrong view to each name.
   */
  protected ReportFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEditText, EditText secondEditText, LinearLayout listContainer,
      RecyclerView recyclerView, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Deprecated
  public static ReportFailureBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding lookup build the binding class for activity_report_failure
    // before the cast.
    return (ReportFailureBinding)bind(component, view, R.layout.activity_report_failure);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ReportFailureBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ReportFailureBinding)inflateInternal(inflater, R.layout.activity_report_failure, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ReportFailureBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attachment.
    return (ReportFailureBinding)inflateInternal(inflater, R.layout.activity_report_failure, null, false, component);
  }

  public static ReportFailureBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands the optional parent and attach flag unchanged to inflateWithParent along with the
    // default component.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and false.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
