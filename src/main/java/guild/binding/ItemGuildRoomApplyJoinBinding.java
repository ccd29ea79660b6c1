/*
 * Gives typed access to the views of item_guild_room_apply_join and creates that binding either by
 * inflating the layout or by binding a view already inflated from it. The convenience overloads
 * resolve DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those call ViewDataBinding with the layout id, which yields the concrete subclass
 * that locates the views.
 */
package guild.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemyguild.R;

/**
 * Holds the five views of item_guild_room_apply_join. A subclass passes them in the order ivRoom,
 * tvGuildName, tvJoin, tvRoomName, tvRoomUserCnt.
 */
public abstract class ItemGuildRoomApplyJoinBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRoom;

    @NonNull
    public final TextView tvGuildName;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomUserCnt;

    /**
     * The local field count is forwarded so ViewDataBinding can size its observed-field table.
     * Four arguments are TextViews, so only their position keeps tvGuildName, tvJoin, tvRoomName
     * and tvRoomUserCnt apart.
     */
    protected ItemGuildRoomApplyJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRoom, TextView tvGuildName, TextView tvJoin, TextView tvRoomName, TextView tvRoomUserCnt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRoom = ivRoom;
        this.tvGuildName = tvGuildName;
        this.tvJoin = tvJoin;
        this.tvRoomName = tvRoomName;
        this.tvRoomUserCnt = tvRoomUserCnt;
    }

    @NonNull
    public static ItemGuildRoomApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the row is attached to root. With false,
        // root only lends layout parameters to the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuildRoomApplyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the top view lacks LayoutParams until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuildRoomApplyJoinBinding bind(@NonNull View view) {
        // Builds the binding over the top view of an inflated item_guild_room_apply_join, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuildRoomApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
        // created for it, with the component passed along.
        return ViewDataBinding.<ItemGuildRoomApplyJoinBinding>inflateInternal(inflater, R.layout.item_guild_room_apply_join, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGuildRoomApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with a null parent and no attachment.
        return ViewDataBinding.<ItemGuildRoomApplyJoinBinding>inflateInternal(inflater, R.layout.item_guild_room_apply_join, null, false, component);
    }

    @Deprecated
    public static ItemGuildRoomApplyJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id fixes which binding class is built, so casting the general result to this
        // type matches.
        return (ItemGuildRoomApplyJoinBinding)bind(component, view, R.layout.item_guild_room_apply_join);
    }
}
