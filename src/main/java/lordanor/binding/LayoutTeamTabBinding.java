/*
 * Declares the two views of the layout_team_tab layout, a LinearLayout background and a
 * DslTabLayout. It offers inflate and bind entry points that return the concrete binding through
 * ViewDataBinding, using the default DataBindingComponent. The one-argument inflate is the
 * three-argument one with no parent and no attaching.
 */
package lordanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public abstract class LayoutTeamTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout tabBackground;
    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;

    protected LayoutTeamTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout tabBackground, com.angcyo.tablayout.DslTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBackground = tabBackground;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static LayoutTeamTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, as the shorter overload passes, LayoutInflater ignores the layout
        // params declared on the inflated root.
        return (LayoutTeamTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_team_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTeamTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTeamTabBinding bind(@NonNull View view) {
        return (LayoutTeamTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_team_tab);
    }
}
