/*
 * Binds the fragment_self_send_gift_animal layout, giving typed access to a GiftShowLayout and a
 * FrameLayout container. The public bind and inflate methods supply DataBindingUtil's default
 * component and delegate to the deprecated component-taking forms. Those forms hand the layout id
 * to ViewDataBinding and cast the returned binding to this type.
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

public abstract class SelfSendGiftAnimalBinding extends ViewDataBinding {
    @NonNull
    public final GiftShowLayout giftShow;
    @NonNull
    public final FrameLayout container;

    /**
     * The two views are stored once, after the base constructor has taken the component, root and
     * local field count.
     */
    protected SelfSendGiftAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount, GiftShowLayout giftShow, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftShow = giftShow;
        this.container = container;
    }
    @Deprecated
    public static SelfSendGiftAnimalBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds against fragment_self_send_gift_animal's id; the cast succeeds only when the
        // resulting binding is this type.
        return (SelfSendGiftAnimalBinding)bind(component, view, R.layout.fragment_self_send_gift_animal);
    }

    @Deprecated
    @NonNull
    public static SelfSendGiftAnimalBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SelfSendGiftAnimalBinding)inflateInternal(inflater, R.layout.fragment_self_send_gift_animal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelfSendGiftAnimalBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SelfSendGiftAnimalBinding)inflateInternal(inflater, R.layout.fragment_self_send_gift_animal, null, false, component);
    }

    public static SelfSendGiftAnimalBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfSendGiftAnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only lends layout parameters; with true, the
        // view is also added to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfSendGiftAnimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
