/*
 * Provides the concrete PrivateGiftBinding. mapBindings walks the inflated root and fills a
 * four-slot array using the id table, the private constructor casts the slots to the superclass's
 * view types, and a single dirty flag tracks pending rebinds. There are no variables or observable
 * fields, so executeBindings has nothing to apply beyond clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltatia.businessbase.R;

public class PrivateGiftBindingImpl extends PrivateGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are the array indices the constructor reads: vp_main at 1 becomes
        // pager, indicator at 2 becomes indicator, and tv_data_empty at 3 becomes emptyText.
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.tv_data_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PrivateGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrivateGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltatia.businessbase.widget.CircleIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root sits at slot 0. Its tag is cleared, and then setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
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
        // Locked together with invalidateAll and executeBindings, so a flag value written by one
        // of them is seen whole by the others.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
