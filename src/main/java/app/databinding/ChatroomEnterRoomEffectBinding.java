/*
 * Exposes the single effect container of the fragment_chatroom_enter_room_effect layout as a typed
 * field. Static helpers bind an existing view or inflate a new one; each path reaches the data
 * binding base class with that one layout id. The public overloads fill in DataBindingUtil's
 * default component and then call the deprecated overloads that accept one explicitly.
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

public abstract class ChatroomEnterRoomEffectBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass mapped, so it always refers to
     * the view inside this binding's root.
     */
    @NonNull
    public final FrameLayout effectContainer;

    /**
     * The subclass shown passes 0 for _localFieldCount because the layout has no observable
     * fields.
     */
    protected ChatroomEnterRoomEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout effectContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectContainer = effectContainer;
    }

    @Deprecated
    public static ChatroomEnterRoomEffectBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from fragment_chatroom_enter_room_effect.
        return (ChatroomEnterRoomEffectBinding) bind(component, view, R.layout.fragment_chatroom_enter_room_effect);
    }

    @NonNull
    @Deprecated
    public static ChatroomEnterRoomEffectBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the view
        // stays detached.
        return inflateInternal(inflater, R.layout.fragment_chatroom_enter_room_effect, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatroomEnterRoomEffectBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_chatroom_enter_room_effect, null, false, component);
    }

    /**
     * Uses the default component, so this works without a custom DataBindingComponent.
     */
    public static ChatroomEnterRoomEffectBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatroomEnterRoomEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatroomEnterRoomEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
