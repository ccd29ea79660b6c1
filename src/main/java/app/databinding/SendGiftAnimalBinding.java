package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.gift.GiftShowLayout;

/**
 * Base type for fragment_send_gift_animal (bound by GiftShowBindingAltImpl). giftShow is null when
 * the gift rows sit inside a SelfSendGiftAnimalView, which binds its own layout.
 */
public abstract class SendGiftAnimalBinding extends ViewDataBinding {
    @Nullable
    public final GiftShowLayout giftShow;
    @NonNull
    public final FrameLayout container;

    protected SendGiftAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount, GiftShowLayout giftShow, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftShow = giftShow;
        this.container = container;
    }
}
