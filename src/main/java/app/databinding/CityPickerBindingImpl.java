/*
 * Holds the views of a layout with two wheel views and two text views for SelectCityDialogBinding,
 * with no data variables. The public constructor has mapBindings walk the inflated tree once into
 * an array, and the private constructor hands the four views to the superclass. A single dirty
 * flag then records whether a rebind is pending, and a rebind only clears that flag.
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

public class CityPickerBindingImpl extends SelectCityDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // four ids fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.province_wheel, 3);
        sViewsWithIds.put(R.id.city_wheel, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public CityPickerBindingImpl(@Nullable DataBindingComponent vBinding, @NonNull View root) {
        // The array length of 5 is root slot 0 plus slots 1 to 4 from sViewsWithIds.
        this(vBinding, root, ViewDataBinding.mapBindings(vBinding, root, 5, sIncludes, sViewsWithIds));
    }
    private CityPickerBindingImpl(DataBindingComponent vBinding, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the city_wheel view in
        // slot 4 goes before the province_wheel view in slot 3. The 0 means no observable fields
        // are tracked.
        super(vBinding, root, 0
            , (com.contrarywind.view.WheelView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables need bits of their own.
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
        // Returns true for every id and stores nothing, as this binding has no variable fields.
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
            // There is nothing to apply; clearing the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
