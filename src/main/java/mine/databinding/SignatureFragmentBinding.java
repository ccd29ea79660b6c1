/*
 * Exposes the single TextView of fragment_signature as a final field assigned once in the
 * constructor. The public bind and inflate overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated variants. Those call ViewDataBinding's bind or inflateInternal with
 * this layout id and cast the result back to this abstract type.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class SignatureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView signatureText;

  protected SignatureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signatureText) {
    // The base class is set up with the root before the text view, which is expected to come from
    // under that root, is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureText = signatureText;
  }

  @Deprecated
  public static SignatureFragmentBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is created for the view before the cast.
    return (SignatureFragmentBinding)bind(component, view, R.layout.fragment_signature);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static SignatureFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params; with true, the root is also
    // added to it.
    return (SignatureFragmentBinding)inflateInternal(inflater, R.layout.fragment_signature, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * Use the DataBindingComponent returned by DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static SignatureFragmentBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SignatureFragmentBinding)inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  public static SignatureFragmentBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root comes back detached.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
