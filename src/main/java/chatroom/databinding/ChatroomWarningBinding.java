/*
 * Exposes the message and title text views of the dialog_chatroom_warning layout as final fields
 * and offers static factories that either inflate that layout or attach to a view that already
 * holds it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads, and those hand the fixed layout id to the ViewDataBinding base.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public abstract class ChatroomWarningBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass the message view before the title view. Both are TextViews, so a
     * swapped pair would still compile but fill the wrong fields.
     */
    protected ChatroomWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Deprecated
    public static ChatroomWarningBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for this view is not a
        // ChatroomWarningBinding.
        return (ChatroomWarningBinding)bind(component, view, R.layout.dialog_chatroom_warning);
    }

    @Deprecated
    @NonNull
    public static ChatroomWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_chatroom_warning, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatroomWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached and takes no
        // layout params from a parent, so the caller must add it to a dialog or parent itself.
        return inflateInternal(inflater, R.layout.dialog_chatroom_warning, null, false, component);
    }

    public static ChatroomWarningBinding bind(@NonNull View view) {
        // The default component may be null if the app never set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatroomWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatroomWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
