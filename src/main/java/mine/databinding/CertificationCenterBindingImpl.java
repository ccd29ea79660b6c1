/*
 * Binds the become-anchor screen: one mapBindings pass finds a check box, an edit text, a frame
 * layout and two text views, and the constructor passes them in slot order to
 * ActivityBecomeAnchorBinding. Afterwards the root carries this binding as its tag, and rebinds
 * only reset a dirty flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_become_anchor behind ActivityBecomeAnchorBinding (root tag "layout/activity_become_anchor_0"): no variables, views found once. */
public class CertificationCenterBindingImpl extends ActivityBecomeAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the casts below: CheckBox, EditText, FrameLayout, TextView,
        // TextView.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.check_box, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.edit_text, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.frame_layout, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_certification_center, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_become_anchor_service_agreement, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CertificationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0 plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private CertificationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root at slot 0 must be a LinearLayout; its tag is cleared once mapping has used it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so executeBindings runs at the next scheduled rebind or on
        // executePendingBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // true for any id, nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the only state this binding keeps.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
