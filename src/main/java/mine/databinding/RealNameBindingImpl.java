/*
 * Concrete binding that takes the root LinearLayout plus eight views found by id and passes the
 * eight to the ActivityRealNameAuthBinding constructor. Those eight are two EditTexts, two
 * ImageViews, a FrameLayout, a CheckBox and two TextViews. With no variables or observed fields,
 * the binding cycle only tracks one dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltatia.modulemine.R;

public class RealNameBindingImpl extends ActivityRealNameAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in the bindings array, and the constructor casts by slot
        // number, so a changed number must be matched by the cast and type there.
        sViewsWithIds.put(R.id.et_real_name, 1);
        sViewsWithIds.put(R.id.iv_clear_name, 2);
        sViewsWithIds.put(R.id.et_id_number, 3);
        sViewsWithIds.put(R.id.iv_clear_id_number, 4);
        sViewsWithIds.put(R.id.tv_start_certification, 5);
        sViewsWithIds.put(R.id.fl_protocol, 6);
        sViewsWithIds.put(R.id.cb_protocol, 7);
        sViewsWithIds.put(R.id.tv_register_service_agreement, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 and the eight ids listed above in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, hence slots
        // 7, 3, 1, 6, 4, 2, 8, 5.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept here because the parent constructor takes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
