/*
 * Finds the three id-bearing views of the security layout in a single pass and hands them to
 * SecurityBinding; because there are no variables, its rebinding only clears a dirty flag. The
 * constructor maps the views, clears the root layout's tag, registers itself on the root and calls
 * invalidateAll, which sets mDirtyFlags to 1 and requests a rebind. executeBindings later resets
 * the flag to 0, so hasPendingBindings turns false.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_security behind SecurityBinding (root tag "layout/activity_security_0"): no variables, views found once. */
public class AccountSecurityBindingImpl extends SecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root; the
        // highest slot, 3, plus one gives the size 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_change_phone, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_status, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_logout_account, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private AccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker used while mapping. setRootTag then records
        // this binding on the root view, where DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
