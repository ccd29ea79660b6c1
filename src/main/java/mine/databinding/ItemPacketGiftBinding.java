/*
 * Exposes an ImageView and three TextViews from the item_packet_gift layout and builds bindings
 * for it, either by inflating the layout or by binding a view already inflated from it. The public
 * bind and inflate overloads add DataBindingUtil's default component and forward to deprecated
 * variants that take the component explicitly.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ItemPacketGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  /**
   * Subclasses pass the located views in this order, and all four are stored in final fields that
   * never change afterwards.
   */
  protected ItemPacketGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftImage, TextView nameText, TextView countText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.nameText = nameText;
    this.countText = countText;
    this.priceText = priceText;
  }

  @Deprecated
  public static ItemPacketGiftBinding bindWith(@NonNull View view, @Nullable Object component) {
    // Relies on view coming from item_packet_gift, and the result of ViewDataBinding.bind is cast
    // to ItemPacketGiftBinding.
    return (ItemPacketGiftBinding) ViewDataBinding.bind(component, view, R.layout.item_packet_gift);
  }

  @Deprecated
  @NonNull
  public static ItemPacketGiftBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_packet_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPacketGiftBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like inflateWith with a null parent and attachToRoot false, so nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_packet_gift, null, false, component);
  }

  public static ItemPacketGiftBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPacketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to inflateWith and adds only the default component, which is null if none was set.
    return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPacketGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }
}
