/*
 * Concrete binding for activity_enter_verification_code that finds its views once by id and passes
 * them to ActivityEnterVerificationCodeBinding. The public constructor has mapBindings fill a
 * seven-slot array, with the root in slot 0 and the views listed in sViewsWithIds in slots 1 to 6.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it. The layout has no variables or observed fields, so a rebind
 * changes no view.
 */
package app.databinding.login;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moudlelogin.R;

public class ActivityEnterVerificationCodeBindingImpl extends ActivityEnterVerificationCodeBinding {

    /**
     * A start value of -1 has every bit set, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and an id missing from this map is never
        // placed in one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_phone_tip, 2);
        sViewsWithIds.put(R.id.MNPasswordEditText, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.tv_login_or_register, 5);
        sViewsWithIds.put(R.id.key_board_height, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityEnterVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityEnterVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by id, not in declaration order: for example tv_phone_tip maps to 2, so
        // bindings[2] is passed last and becomes tvPhoneTip.
        super(bindingComponent, root, 0
                , (com.caltatia.basewidgets.MNPasswordEditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Space) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was set on the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can later find
        // it from that view.
        setRootTag(root);

        // Marks the binding dirty and requests a rebind, whose only effect here is to clear the
        // flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and executeBindings, so each one sees a
            // whole write of mDirtyFlags.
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
        // Returns true for every id and stores nothing, because no field holds a layout variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the zero passed to super means no fields are
        // watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Has no view updates to perform, so clearing the flag is its only step, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
