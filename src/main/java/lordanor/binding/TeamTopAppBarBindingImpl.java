/*
 * Binds layout_team_top_app_bar, whose root AppBarLayout includes the top menu and team tab
 * layouts and holds a Toolbar. mapBindings builds the child bindings for the includes. Each of
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings is forwarded to both
 * children, so driving this binding also drives them.
 */
package lordanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public class TeamTopAppBarBindingImpl extends TeamTopAppBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Under the root in slot 0, layout_team_top_menu is bound into slot 1 and layout_team_tab
        // into slot 3; the Toolbar, found by id, takes slot 2, giving the 4 slots asked of
        // mapBindings.
        sIncludes.setIncludes(0, new String[] {"layout_team_top_menu", "layout_team_tab"}, new int[] {1, 3}, new int[] {R.layout.layout_team_top_menu, R.layout.layout_team_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private long mDirtyFlags = -1L;

    public TeamTopAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TeamTopAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[0], (TeamTopMenuBinding) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2], (LayoutTeamTabBinding) bindings[3]);
        this.appBar.setTag(null);
        setContainedBinding(this.topMenu);
        setContainedBinding(this.teamTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        topMenu.invalidateAll();
        teamTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
        }
        // A rebind is pending if this binding or either included binding is dirty; the children
        // are checked only when this binding's own flag is zero.
        if (topMenu.hasPendingBindings()) return true;
        if (teamTab.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topMenu.setLifecycleOwner(lifecycleOwner);
        teamTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Clears this binding's own flags first, then each child runs its pending bindings, the
        // top menu before the team tab.
        executeBindingsOn(topMenu);
        executeBindingsOn(teamTab);
    }
}
