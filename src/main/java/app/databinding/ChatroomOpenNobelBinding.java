/*
 * Gives typed access to five views of the fragment_chatroom_open_nobel layout: an avatar image, a
 * badge image, a container and two text views. Callers get an instance either by binding a view
 * that is already inflated or by inflating the layout. Each public factory forwards to a
 * component-taking variant, passing the default component from DataBindingUtil. The view fields
 * are set once at construction and cannot be reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.R;

public abstract class ChatroomOpenNobelBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView infoText;

    /**
     * Stores each view reference once, after the base class has taken the component, root and
     * local field count. A subclass passes in the views it located in the layout.
     */
    protected ChatroomOpenNobelBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, ImageView badge, RelativeLayout container, TextView nameText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
        this.nameText = nameText;
        this.infoText = infoText;
    }
    @Deprecated
    public static ChatroomOpenNobelBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds against the fragment_chatroom_open_nobel layout id and casts the base result to
        // this type, so the cast succeeds only when the resulting binding is this type.
        return (ChatroomOpenNobelBinding)bind(component, view, R.layout.fragment_chatroom_open_nobel);
    }

    @Deprecated
    @NonNull
    public static ChatroomOpenNobelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChatroomOpenNobelBinding)inflateInternal(inflater, R.layout.fragment_chatroom_open_nobel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatroomOpenNobelBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the inflated root unattached, for
        // callers that add it to a hierarchy later.
        return (ChatroomOpenNobelBinding)inflateInternal(inflater, R.layout.fragment_chatroom_open_nobel, null, false, component);
    }

    public static ChatroomOpenNobelBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatroomOpenNobelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatroomOpenNobelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
