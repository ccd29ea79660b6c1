/*
 * Concrete binding for activity_splash, whose only mapped view is the root ConstraintLayout.
 * Because sViewsWithIds is null, mapBindings fills a one-slot array with just the root.
 * mDirtyFlags starts nonzero, invalidateAll sets it and requests a rebind, and executeBindings
 * clears it; nothing else is bound.
 */
package app.databinding.wanyu;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CgLayoutBindingImpl extends CgLayoutBinding {

    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CgLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Calls super with no view arguments, since CgLayoutBinding declares no view fields.
        super(bindingComponent, root, 0
        );
        // The cast needs the layout's root to be a ConstraintLayout, and a different root type
        // would throw ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observed fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind here, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
