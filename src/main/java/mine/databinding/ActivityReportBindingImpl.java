/*
 * Finds the eight id-bearing views of the report layout, among them a NestedScrollView, an
 * EditText and three RecyclerViews, and passes them to ActivityReportBinding while keeping the
 * LinearLayout root. With no variables, its rebind cycle only moves a dirty flag. The
 * constructor's invalidateAll sets the flag to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is non-zero.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_report behind ActivityReportBinding (root tag "layout/activity_report_0"): no variables, views found once. */
public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers 1 to 8 are positions in the array from mapBindings, and slot 0 holds
        // the root, which is why the call asks for 9 entries.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.scroll_view, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.divider_view, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.edit_text, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.recycler_view, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.recycler_view2, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.recycler_view3, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.text_view, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.text_view2, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in order, and the three RecyclerViews and the two TextViews share
        // types; changing slot numbers in the map without the casts compiles but hands the wrong
        // views to the base class.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root, where
        // DataBindingUtil.getBinding can find it.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
