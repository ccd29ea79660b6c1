/*
 * Provides typed access to three text views of the picture-choosing bottom popup layout, along
 * with static factories that inflate or bind it. The overloads without a component obtain
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the popup
 * layout id to ViewDataBinding, so the binding for that layout is created and cast to this type.
 * The three views arrive through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class PicturePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  // All three arguments are TextViews, so only their order ties the first, second and third fields
  // to the right views.
  protected PicturePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static PicturePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PicturePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicturePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PicturePopBinding>inflateInternal(inflater, R.layout.picture_choose_bottom_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PicturePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the popup's root view unattached, for the caller
    // to place.
    return ViewDataBinding.<PicturePopBinding>inflateInternal(inflater, R.layout.picture_choose_bottom_pop_layout, null, false, component);
  }

  public static PicturePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicturePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (PicturePopBinding)bind(component, view, R.layout.picture_choose_bottom_pop_layout);
  }
}
