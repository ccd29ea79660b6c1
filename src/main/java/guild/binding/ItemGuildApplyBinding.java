/*
 * Gives typed access to the views of item_guild_apply and creates that binding by inflating the
 * layout or by binding an already inflated view. The public overloads fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass item_guild_apply's layout
 * id to ViewDataBinding, which builds the concrete subclass that locates the views.
 */
package guild.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.modulemyguild.R;

/**
 * Holds the five views of item_guild_apply. A subclass passes them positionally as ivAvatarSrc,
 * tvAgree, tvName, tvRefuse, tvRoomId, which is not their on-screen or id order.
 */
public abstract class ItemGuildApplyBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivAvatarSrc;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final TextView tvRoomId;

    /**
     * The local field count is forwarded to ViewDataBinding to size its observed-field table.
     * Because the views arrive positionally, a caller passing two TextViews in swapped places
     * would silently swap tvAgree and tvRefuse.
     */
    protected ItemGuildApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivAvatarSrc, TextView tvAgree, TextView tvName, TextView tvRefuse, TextView tvRoomId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatarSrc = ivAvatarSrc;
        this.tvAgree = tvAgree;
        this.tvName = tvName;
        this.tvRefuse = tvRefuse;
        this.tvRoomId = tvRoomId;
    }

    @NonNull
    public static ItemGuildApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and root non-null, the row joins root. With false, root only
        // supplies layout parameters for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuildApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the top view without LayoutParams until it is added
        // to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuildApplyBinding bind(@NonNull View view) {
        // Expects the top view of an inflated item_guild_apply, and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuildApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding made
        // for it, with the component passed along.
        return ViewDataBinding.<ItemGuildApplyBinding>inflateInternal(inflater, R.layout.item_guild_apply, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGuildApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the overload above with a null parent and no attachment.
        return ViewDataBinding.<ItemGuildApplyBinding>inflateInternal(inflater, R.layout.item_guild_apply, null, false, component);
    }

    @Deprecated
    public static ItemGuildApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id determines the binding class that is created, so casting the general
        // result to this type matches.
        return (ItemGuildApplyBinding)bind(component, view, R.layout.item_guild_apply);
    }
}
