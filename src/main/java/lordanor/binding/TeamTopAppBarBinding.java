/*
 * Exposes an AppBarLayout, a Toolbar and two nested bindings, TeamTopMenuBinding and
 * LayoutTeamTabBinding, for the layout_team_top_app_bar layout, plus inflate and bind entry points
 * through ViewDataBinding. The nested bindings stand for included layouts, so their own views are
 * reached through topMenu and teamTab.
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

public abstract class TeamTopAppBarBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * A child binding rather than a view; its views belong to the menu layout included in this
     * one.
     */
    @NonNull
    public final TeamTopMenuBinding topMenu;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final LayoutTeamTabBinding teamTab;

    /**
     * Only appBar and toolbar are views; TeamTopAppBarBindingImpl passes 2 as _localFieldCount.
     */
    protected TeamTopAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, TeamTopMenuBinding topMenu, androidx.appcompat.widget.Toolbar toolbar, LayoutTeamTabBinding teamTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.topMenu = topMenu;
        this.toolbar = toolbar;
        this.teamTab = teamTab;
    }

    @NonNull
    public static TeamTopAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TeamTopAppBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_team_top_app_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamTopAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TeamTopAppBarBinding bind(@NonNull View view) {
        return (TeamTopAppBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_team_top_app_bar);
    }
}
