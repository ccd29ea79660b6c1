/*
 * Concrete binding for a share dialog layout: a FrameLayout root containing a LinearLayout and
 * four share TextViews. It maps them into a six-slot array and passes them to the
 * DialogShareBinding parent. Construction tags the root with this binding and requests a first
 * rebind. Because nothing is bound, the rebind cycle only toggles a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class ShareDialogBindingImpl extends DialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout takes slot 1 and the four share texts take slots 2 to 5, in the order
        // listed; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 1);
        sViewsWithIds.put(R.id.tv_share_wechat, 2);
        sViewsWithIds.put(R.id.tv_share_circle_of_friends, 3);
        sViewsWithIds.put(R.id.tv_share_qq, 4);
        sViewsWithIds.put(R.id.tv_share_qq_zone, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public ShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is slot 1, then 3, 4, 5, and slot 2 last. All four share
        // views are TextViews, so a wrong index here would send a button to the wrong field
        // without any cast failure.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared and then replaced with this binding, so getBinding on the root
        // returns it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed, because there is only one bit.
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
        // The id is ignored and true is returned, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
