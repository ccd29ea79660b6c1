/*
 * Binds the anchor center info layout: one image, three containers, three texts and a plain view,
 * all located by id with no expressions behind them. The public constructor maps the inflated tree
 * into nine slots; slot 0 is the root and slots 1 to 8 follow the id table below. The private
 * constructor casts slots 1 to 8 in that order into the superclass, then detaches the root's
 * marker tag, stores the binding on the root and queues one rebind. Rebinding only clears the
 * dirty flag, since no variable or observable is ever read.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_anchor_center_info behind AnchorCenterInfoBinding (root tag "layout/activity_anchor_center_info_0"): no variables, views found once. */
public class UserInfoPanelBindingImpl extends AnchorCenterInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Each id's number is its index in the bindings array, so the put order here must match
        // the cast order in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_cover, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_bottom, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_content, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_top, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_action, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_sub_title, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_title, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.top_cover, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserInfoPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight mapped ids plus the root in slot 0; a table entry with a higher number would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private UserInfoPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's parameter order; moving one line silently assigns a
        // view to the wrong field or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The root must be a LinearLayout, or this cast throws during construction.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can later look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 1 replaces whatever bits were set before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is dropped for every id, yet true is reported.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole rebind; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to 1
     * in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
