/*
 * Provides typed access to the views of item_apply_guild and creates that binding by inflating the
 * layout or by binding a view already inflated from it. Convenience overloads resolve
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component. Those pass the layout id to ViewDataBinding, which builds the concrete subclass.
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
 * Holds the four views of item_apply_guild. A subclass passes them in the order ivGuild,
 * tvGuildName, tvGuildUserCnt, tvJoin.
 */
public abstract class ItemApplyGuildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGuild;

    @NonNull
    public final TextView tvGuildName;

    @NonNull
    public final TextView tvGuildUserCnt;

    @NonNull
    public final TextView tvJoin;

    /**
     * The local field count is handed to ViewDataBinding, which sizes its observed-field table
     * from it. Each view is assigned once to a final field and stays fixed afterward.
     */
    protected ItemApplyGuildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuild, TextView tvGuildName, TextView tvGuildUserCnt, TextView tvJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuild = ivGuild;
        this.tvGuildName = tvGuildName;
        this.tvGuildUserCnt = tvGuildUserCnt;
        this.tvJoin = tvJoin;
    }

    @NonNull
    public static ItemApplyGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated row is added to root. With
        // false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplyGuildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row has no LayoutParams until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemApplyGuildBinding bind(@NonNull View view) {
        // The view must be the top view of an inflated item_apply_guild for the binding to be
        // built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemApplyGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
        // created for it, carrying the given component.
        return ViewDataBinding.<ItemApplyGuildBinding>inflateInternal(inflater, R.layout.item_apply_guild, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemApplyGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the overload above with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemApplyGuildBinding>inflateInternal(inflater, R.layout.item_apply_guild, null, false, component);
    }

    @Deprecated
    public static ItemApplyGuildBinding bind(@NonNull View view, @Nullable Object component) {
        // The result comes back as a general binding type. The layout id decides the class that is
        // built, which is why this cast matches.
        return (ItemApplyGuildBinding)bind(component, view, R.layout.item_apply_guild);
    }
}
