/*
 * Declares the view references for the item_my_room layout, two ImageViews and two TextViews, and
 * the static ways to obtain a binding for it. Every bind or inflate method without a component
 * argument fetches the default component from DataBindingUtil. It then forwards to the matching
 * deprecated WithComponent method, which calls into ViewDataBinding with the fixed layout id and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class MyRoomItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final ImageView ivRoom;
    @NonNull
    public final TextView tvRoomId;
    @NonNull
    public final TextView tvRoomName;
    /**
     * Stores the views it is given; the caller decides which mapped view becomes each field.
     */
    protected MyRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLabel, ImageView ivRoom, TextView tvRoomId, TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLabel = ivLabel;
        this.ivRoom = ivRoom;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @Deprecated
    public static MyRoomItemBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view against item_my_room instead of inflating a new one.
        return (MyRoomItemBinding)bind(component, view, R.layout.item_my_room);
    }

    @Deprecated
    @NonNull
    public static MyRoomItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyRoomItemBinding)inflateInternal(inflater, R.layout.item_my_room, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyRoomItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view is returned
        // unattached.
        return (MyRoomItemBinding)inflateInternal(inflater, R.layout.item_my_room, null, false, component);
    }

    public static MyRoomItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyRoomItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with no parent, using the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
