/*
 * Holds the back image, content layout, gift list and title view of activity_packet_gift_list, and
 * offers static factories that inflate that layout or bind an existing view to it. Factories
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the work through inflateInternal or the inherited bind. The
 * fields are final and assigned only in the protected constructor, so a subclass must supply every
 * view when it is built.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/** Base type for the activity_packet_gift_list layout (bound by WalletGiftBinding). */
public abstract class PacketGiftListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView giftList;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Fields are assigned in parameter order, so a subclass must pass the four views in exactly
     * this sequence.
     */
    protected PacketGiftListBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView backImage,
        android.widget.LinearLayout contentLayout,
        androidx.recyclerview.widget.RecyclerView giftList,
        android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.giftList = giftList;
        this.titleView = titleView;
    }

    @NonNull
    public static PacketGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PacketGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PacketGiftListBinding>inflateInternal(inflater, R.layout.activity_packet_gift_list, root, attachToRoot, component);
    }

    @NonNull
    public static PacketGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PacketGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PacketGiftListBinding>inflateInternal(inflater, R.layout.activity_packet_gift_list, null, false, component);
    }

    public static PacketGiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PacketGiftListBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's resource id, and the result is cast to this base
        // type.
        return (PacketGiftListBinding) bind(component, view, R.layout.activity_packet_gift_list);
    }
}
