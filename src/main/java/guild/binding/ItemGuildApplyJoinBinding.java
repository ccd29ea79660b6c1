/*
 * Exposes four views of item_guild_apply_join as final fields and creates the binding by inflating
 * that layout or by binding a view already inflated from it. The overloads without a component
 * look up DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding, which builds the concrete subclass that supplies the views.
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

public abstract class ItemGuildApplyJoinBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView joinButton;

    @NonNull
    public final TextView roomIdText;

    @NonNull
    public final TextView roomNameText;

    /**
     * The local field count is passed on to size ViewDataBinding's observed-field table. The three
     * TextView arguments share a type, so their order alone decides which field receives which
     * view.
     */
    protected ItemGuildApplyJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, TextView joinButton, TextView roomIdText, TextView roomNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.joinButton = joinButton;
        this.roomIdText = roomIdText;
        this.roomNameText = roomNameText;
    }

    @NonNull
    public static ItemGuildApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated row is added to root. With
        // false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGuildApplyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the top view has no LayoutParams until it is placed in one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuildApplyJoinBinding bind(@NonNull View view) {
        // The view has to be the top view of an inflated item_guild_apply_join, and the default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuildApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns its binding,
        // carrying the component along.
        return ViewDataBinding.<ItemGuildApplyJoinBinding>inflateInternal(inflater, R.layout.item_guild_apply_join, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGuildApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemGuildApplyJoinBinding>inflateInternal(inflater, R.layout.item_guild_apply_join, null, false, component);
    }

    @Deprecated
    public static ItemGuildApplyJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // Because the layout id decides which binding class is built, the general result can be
        // cast to this type.
        return (ItemGuildApplyJoinBinding)bind(component, view, R.layout.item_guild_apply_join);
    }
}
