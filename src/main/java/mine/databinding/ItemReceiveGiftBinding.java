/*
 * Exposes the single LinearLayout container of the item_receive_gift layout and provides static
 * factories that inflate the layout or bind an existing view to it. Every factory reaches
 * ViewDataBinding with R.layout.item_receive_gift, and the public ones supply DataBindingUtil's
 * default component.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ItemReceiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * A subclass passes the located container, which is kept in a final field for the binding's
   * lifetime.
   */
  protected ItemReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @Deprecated
  public static ItemReceiveGiftBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that ViewDataBinding creates for view, and the result is
    // then cast to this type.
    return (ItemReceiveGiftBinding) ViewDataBinding.bind(component, view, R.layout.item_receive_gift);
  }

  @Deprecated
  @NonNull
  public static ItemReceiveGiftBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReceiveGiftBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_gift, null, false, component);
  }

  public static ItemReceiveGiftBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null when none was set, and forwards to inflateWith.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
