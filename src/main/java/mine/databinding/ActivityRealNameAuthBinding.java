/*
 * Holds typed references to eight views of the activity_real_name_auth layout: a check box, two
 * text inputs, a frame, two images and two labels, each set once by the constructor. Static
 * factories either inflate that layout or attach to a view already inflated from it. The public
 * factories supply DataBindingUtil's default component and delegate to deprecated variants. Those
 * variants pass the layout id to the ViewDataBinding base, which builds the binding.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * editText and editText2, imageView and imageView2, and textView and textView2 each share a
   * type. A subclass that passed a pair out of order would still compile, but each field would
   * hold the other's view.
   */
  protected ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText editText, EditText editText2, FrameLayout frameLayout,
      ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editText = editText;
    this.editText2 = editText2;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Deprecated
  public static ActivityRealNameAuthBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base uses this layout id to pick the binding to create or reuse for the given view.
    return (ActivityRealNameAuthBinding) bind(bindingComponent, view, R.layout.activity_real_name_auth);
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return (ActivityRealNameAuthBinding) inflateInternal(inflater, R.layout.activity_real_name_auth, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent at all, so the caller must attach getRoot() itself.
    return (ActivityRealNameAuthBinding) inflateInternal(inflater, R.layout.activity_real_name_auth, null, false, bindingComponent);
  }

  public static ActivityRealNameAuthBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's global default component, which stays null unless set
    // elsewhere.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
