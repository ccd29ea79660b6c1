/*
 * Binds the change-phone screen: mapBindings finds three TextViews and two EditTexts in one pass,
 * and the constructor casts them in slot order for ActivityChangePhoneBinding, then tags the root
 * with this binding. Rebinds push no data; they only reset the dirty flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_change_phone behind ActivityChangePhoneBinding (root tag "layout/activity_change_phone_0"): no variables, views found once. */
public class ChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 4 and 5 are TextViews and slots 2 and 3 EditTexts, matching the casts in the
        // constructor.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_current_phone, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.et_phone, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.et_code, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_get_code, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_submit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast fails here with ClassCastException, before any
        // field is set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag stores
        // this binding there.
        this.rootLayout.setTag(null);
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
            // Non-zero from construction until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    /**
     * All bits are set initially, then narrowed to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
