/*
 * Wires a LinearLayout root holding three TextViews and a WheelView into the fields of
 * CommonItemBinding. Views are first collected by id into a five-slot array, then cast and passed
 * to the superclass. After that the root is kept locally, tagged with this binding and flagged
 * dirty. The flag is the only mutable state; executeBindings clears it and writes nothing to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.caltatia.businessbase.R;

public class HeightPickerBindingImpl extends CommonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_common_item_title, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        // Ids fill slots 1 to 4; with the root in slot 0 the mapped array needs length 5.
        sViewsWithIds.put(R.id.height_wheel, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;


    public HeightPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HeightPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the height_wheel WheelView, goes first because the superclass takes it first;
        // slots 1 to 3 follow in order.
        super(bindingComponent, root, 0
                , (WheelView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
