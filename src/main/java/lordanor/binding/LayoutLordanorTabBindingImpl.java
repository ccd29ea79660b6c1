/*
 * Implements LayoutLordanorTabBinding. mapBindings fills a 7-slot array from the root (slot 0) and
 * the six ids registered below. The private constructor passes slots 6, 2, 4, 3, 5 and 1 to the
 * parent and keeps slot 0 as the root FrameLayout. No variable or observed field exists, so
 * executeBindings only resets the dirty flags.
 */
package lordanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.caltatia.moduleplaymate.R;

public class LayoutLordanorTabBindingImpl extends LayoutLordanorTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The root is kept here because the parent constructor has no argument for the root view.
     */
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.v_center, 1);
        sViewsWithIds.put(R.id.ll_center, 2);
        sViewsWithIds.put(R.id.mi_main, 3);
        sViewsWithIds.put(R.id.ll_filter, 4);
        sViewsWithIds.put(R.id.tv_filter, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }

    public LayoutLordanorTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutLordanorTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (v_center) becomes tabBackground, and slot 3 (mi_main) becomes tabContainer. The
        // DslTabLayout cast on slot 3 throws if that view has another type, while the View cast on
        // slot 1 accepts any view.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (DslTabLayout) bindings[3], (TextView) bindings[5], (View) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag((Object) null);
        // Registers this binding on the root, so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
