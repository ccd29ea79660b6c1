/*
 * Builds the concrete binding for ViewSelfSendGiftAnimalBinding by walking the inflated tree once.
 * It finds the gsl_show view and the root, then hands both to the superclass constructor. There
 * are no variables or observed fields, so mDirtyFlags only tracks whether a requested rebind has
 * run, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class SelfSendGiftAnimalBindingImpl extends ViewSelfSendGiftAnimalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // gsl_show takes slot 1 and slot 0 holds the root, which gives the array size of 2 used
        // below.
        sViewsWithIds.put(R.id.gsl_show, 1);
    }

    public SelfSendGiftAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelfSendGiftAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes gslShow before rootLayout, so slot 1 is passed before slot 0; the 0
        // after root means no observed fields.
        super(bindingComponent, root, 0
            , (com.caltatia.gift.GiftShowLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the root's tag only after mapBindings has read it in the delegating call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first rebind.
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
            // The flag is nonzero from a request until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any id.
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
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
