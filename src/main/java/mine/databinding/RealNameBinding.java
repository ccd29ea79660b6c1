/*
 * Connects an inflated activity_my_real_name view tree to MyRealNameBinding, handing its seventeen
 * identified views to the base constructor in a fixed order. mapBindings walks the tree once into
 * an eighteen-slot array, and the private constructor casts each slot to the type the base
 * expects, with slot 4 kept as a plain View. The binding carries no variables, so after
 * construction its only work is tracking, under the instance lock, whether a rebind is pending.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_my_real_name behind MyRealNameBinding (root tag "layout/activity_my_real_name_0"): no variables, views found once. */
public class RealNameBinding extends MyRealNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes the private constructor reads. Swapping
        // two entries would pass the wrong view, or fail the cast if the types differ.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.left_icon, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.right_icon, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.title_text, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.divider, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.subtitle_text, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.top_panel, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.bottom_panel, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.label_one, 8);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.label_two, 9);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.label_three, 10);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.back, 11);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.real_name_btn, 12);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.real_person_btn, 13);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_real_name_pass, 14);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_real_person_pass, 15);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_active_reward_title, 16);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_real_reward_title, 17);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RealNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: index 0 for the root and indexes 1 to 17 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
    }
    private RealNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root is the one slot with no id entry. It is cast to LinearLayout and kept privately
        // rather than passed to the base.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it marks the whole binding dirty.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view receives a computed value.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1; either way
     * hasPendingBindings reports true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
