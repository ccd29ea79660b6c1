/*
 * Concrete SignInSuccessDialogBinding for a layout with a LinearLayout root, two image views and
 * three text views, and no data variables. The public constructor has mapBindings collect those
 * views into a six-slot array, and the private constructor hands them to the superclass in its
 * parameter order. A one-bit dirty flag records whether a rebind is pending, and a rebind only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class SignInBindingImpl extends SignInSuccessDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_signed_in_days, 1);
        sViewsWithIds.put(R.id.iv_gift_src, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_sign_in, 4);
        sViewsWithIds.put(R.id.iv_close_sign_up, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public SignInBindingImpl(@Nullable DataBindingComponent vBinding, @NonNull View root) {
        // The length of 6 is the root slot plus the five mapped ids.
        this(vBinding, root, ViewDataBinding.mapBindings(vBinding, root, 6, sIncludes, sViewsWithIds));
    }
    private SignInBindingImpl(DataBindingComponent vBinding, View root, Object[] bindings) {
        // Ordered by the superclass parameters: iv_close_sign_up (slot 5) and iv_gift_src (slot 2)
        // come first, then tv_content and tv_sign_in, and finally tv_signed_in_days from slot 1.
        super(vBinding, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so the binding reports pending work until executeBindings first runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id but keeps nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
