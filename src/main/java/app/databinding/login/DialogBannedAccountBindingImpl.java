/*
 * Concrete binding for dialog_banned_account. Its public constructor has mapBindings place the
 * root and four id-tagged views into a five-slot array, then passes them to
 * DialogBannedAccountBinding by slot. mDirtyFlags tracks a pending rebind: invalidateAll sets it
 * to 1, executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding.login;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moudlelogin.R;

public class DialogBannedAccountBindingImpl extends DialogBannedAccountBinding {

    /**
     * Starts nonzero, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 4, and slot 0 stays reserved for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_banned_account_tips, 1);
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_got_it, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogBannedAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogBannedAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picked by slot: ll_time maps to 2, so bindings[2] comes first and becomes llTime, while
        // tv_got_it at 4 becomes tvGotIt.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag.
        this.rootLayout.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding can return it from
        // the dialog's view.
        setRootTag(root);

        // Requests a first rebind, which only clears the flag because nothing in this layout is
        // bound.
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
        // Accepts every variable id without storing it, because the class has no field for a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero observed local fields passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the only work this method does, since no view
            // needs updating.
            mDirtyFlags = 0;
        }
    }
}
