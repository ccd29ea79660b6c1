/*
 * Gives typed access to the two views of the view_self_send_gift_animal layout: a GiftShowLayout
 * and the root FrameLayout. SelfSendGiftAnimalBindingImpl fills both through the protected
 * constructor. The inflate overloads create the views from that layout, and bind wraps a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated form that names the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;
import com.caltatia.gift.GiftShowLayout;

public abstract class ViewSelfSendGiftAnimalBinding extends ViewDataBinding {
  @NonNull
  public final GiftShowLayout gslShow;

  /**
   * The layout's root view; SelfSendGiftAnimalBindingImpl passes slot 0 of its bindings array
   * here.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Order is gslShow then rootLayout; the concrete binding passes slot 1 before slot 0 to match.
   */
  protected ViewSelfSendGiftAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftShowLayout gslShow, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gslShow = gslShow;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewSelfSendGiftAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelfSendGiftAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the root FrameLayout to root; false keeps it detached, with root only
    // giving layout parameters.
    return ViewDataBinding.<ViewSelfSendGiftAnimalBinding>inflateInternal(inflater, R.layout.view_self_send_gift_animal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelfSendGiftAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelfSendGiftAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root.
    return ViewDataBinding.<ViewSelfSendGiftAnimalBinding>inflateInternal(inflater, R.layout.view_self_send_gift_animal, null, false, component);
  }

  public static ViewSelfSendGiftAnimalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_self_send_gift_animal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelfSendGiftAnimalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's base binding type to this class.
    return (ViewSelfSendGiftAnimalBinding)bind(component, view, R.layout.view_self_send_gift_animal);
  }
}
