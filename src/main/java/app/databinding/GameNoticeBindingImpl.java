/*
 * Implements GameNoticeBinding by locating its views in the inflated tree and keeping a dirty flag
 * for the binding base class. The public constructor collects the views into an array through
 * mapBindings, and the private one hands them to the superclass. The layout has no variables or
 * observed fields, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltatia.businessbase.R;

public class GameNoticeBindingImpl extends GameNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 holds the root, so
        // the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.rl_contain, 1);
        sViewsWithIds.put(R.id.tv_detail_info, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GameNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the array size: one root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltatia.basewidgets.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.caltatia.basewidgets.LoopTextView) bindings[2]
            );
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
