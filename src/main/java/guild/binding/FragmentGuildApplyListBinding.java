/*
 * Exposes the RecyclerView and the SmartRefreshLayout of fragment_guild_apply_list as final
 * fields. Instances are built either by inflating that layout or by binding an existing view. The
 * overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated overloads, which call into ViewDataBinding with the layout id.
 */
package guild.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltatia.modulemyguild.R;

public abstract class FragmentGuildApplyListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A subclass calls this after locating both views. Swapping the two view arguments would put
     * the list in the refresh field's place and the reverse.
     */
    protected FragmentGuildApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentGuildApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true and root is non-null, the inflated tree is added to root. The
        // returned binding still wraps the inflated top view, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuildApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflating with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGuildApplyListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGuildApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // Both inflate routes in this class end here or in the overload below, so the layout id
        // appears in just these two calls.
        return ViewDataBinding.<FragmentGuildApplyListBinding>inflateInternal(inflater, R.layout.fragment_guild_apply_list, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGuildApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuildApplyListBinding>inflateInternal(inflater, R.layout.fragment_guild_apply_list, null, false, component);
    }

    @Deprecated
    public static FragmentGuildApplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class that is built, so the cast to this type holds.
        return (FragmentGuildApplyListBinding)bind(component, view, R.layout.fragment_guild_apply_list);
    }
}
