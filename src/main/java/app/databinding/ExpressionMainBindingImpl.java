/*
 * Wires an inflated view tree into ExpressionBinding. mapBindings fills a six-slot array, and the
 * constructor passes slots 4, 5, 2, 3 and 1 to the base as ImageView, TextView, LinearLayout,
 * RecyclerView and ViewPager. Slot 0 is kept as the root LinearLayout. mDirtyFlags is the only
 * mutable state, guarded by this binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.caltatia.businessbase.R;

/**
 * Binding of fragment_expression (the emoji panel that ExpressionPanel fills): the delete icon, the
 * send label, the tab row with its list, and the page of each expression group. No variables.
 */
public class ExpressionMainBindingImpl extends ExpressionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // vp_expression_main takes slot 1 but is the last view handed to the base constructor.
        sViewsWithIds.put(R.id.vp_expression_main, 1);
        sViewsWithIds.put(R.id.ll_expression_tab, 2);
        sViewsWithIds.put(R.id.rv_item_expression_main, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.iv_send, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ExpressionMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExpressionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: iv_delete in slot 4 is
        // passed first, so changing either list alone casts a view to the wrong type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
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
            // Returning from inside the synchronized block reads the flag under the same lock that
            // invalidateAll and executeBindings use to write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
