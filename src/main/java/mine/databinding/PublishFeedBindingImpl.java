/*
 * Connects an inflated activity_report_failure view tree to ReportFailureBinding, whose
 * constructor receives two edit texts, a list container, a recycler view and four text views. A
 * single mapBindings pass fills a nine-slot array that the private constructor casts into those
 * types. The dirty-flag word is the only state the overrides share: invalidateAll sets it and
 * requests a rebind, while executeBindings only clears it under the instance lock.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_report_failure behind ReportFailureBinding (root tag "layout/activity_report_failure_0"): no variables, views found once. */
public class PublishFeedBindingImpl extends ReportFailureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulemine.R.id.first_edit_text, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.second_edit_text, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.list_container, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.recycler_view, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.first_text_view, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.second_text_view, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.third_text_view, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.fourth_text_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PublishFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 and the eight mapped ids at indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private PublishFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            // Any nonzero bit counts as pending, so both the initial all-bits value and the 0x1
            // set by invalidateAll report true.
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
     * The initializer runs after the superclass constructor returns and before the rest of this
     * class's constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
