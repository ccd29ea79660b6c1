/*
 * Binds the views of a layout to ActivityLoginOrRegisterBinding. Ten views are found by ID through
 * mapBindings and passed up in slot order 1 to 10, and the LinearLayout root is kept privately.
 * There are no variables or observed fields, so the three flag methods only manage mDirtyFlags
 * between invalidateAll and executeBindings.
 */
package app.databinding.login;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moudlelogin.R;

public class ActivityPhoneLoginBindingImpl extends ActivityLoginOrRegisterBinding {

    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.fr_phone, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_clear_phone, 4);
        sViewsWithIds.put(R.id.key_board_height, 5);
        sViewsWithIds.put(R.id.ll_debug, 6);
        sViewsWithIds.put(R.id.ll_input, 7);
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_login_or_register, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at 0 and ten ID entries at 1 to 10.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each view's type. For example, slot 5 (key_board_height) must be a Space
        // and slot 6 (ll_debug) a LinearLayout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Space) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // The root at slot 0 is held only in this class and is not passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so binding lookups on that view return this object.
        setRootTag(root);

        // The flag becomes 1, so hasPendingBindings is true until executeBindings runs.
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
        // Reads the flag under the lock that invalidateAll and executeBindings use when they write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so it returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work is clearing the flags.
            mDirtyFlags = 0;
        }
    }
}
