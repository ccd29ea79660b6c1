/*
 * Binds a layout whose root is a LinearLayout holding a SmartRefreshLayout and a RecyclerView, and
 * exposes both as fields of FragmentTeamSubBinding. The public constructor maps the views into a
 * three-slot array, and the private constructor casts the slots into the superclass fields. A
 * dirty flag records whether a rebind is pending; executeBindings only clears it, because nothing
 * else is bound.
 */
package lordanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public class FragmentTeamSubBindingImpl extends FragmentTeamSubBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so the refresh layout lands in slot 1 and the list in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.compat_team_list, 2);
    }

    /**
     * Starts non-zero, so hasPendingBindings reports true before the first rebind; invalidateAll
     * then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeamSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTeamSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    }
}
