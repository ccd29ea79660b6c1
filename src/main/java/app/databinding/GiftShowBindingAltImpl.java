/*
 * Holds the view references for a gift display whose root is a FrameLayout with one GiftShowLayout
 * inside. The public constructor collects views into an indexed array, and the private one passes
 * them to SendGiftAnimalBinding, tags the root and marks the binding dirty. A single dirty flag,
 * guarded by the instance lock, is the only state; executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;
import com.caltatia.gift.GiftShowLayout;

public class GiftShowBindingAltImpl extends SendGiftAnimalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the gsl_show view in slot 1, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.gsl_show, 1);
    }

    private long mDirtyFlags = -1L;


    public GiftShowBindingAltImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 gives slots 0 and 1, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GiftShowBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GiftShowLayout) bindings[1]
                , (FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 keeps hasPendingBindings true until executeBindings resets it.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
