/*
 * Concrete binding for item_search_result_user. mapBindings fills a five-slot array in one pass
 * over the views, and every slot, including the root at slot 0, is passed to
 * ItemSearchResultUserBinding. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and updates no view, and hasPendingBindings reads it.
 */
package chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class ItemSearchResultUserBindingImpl extends ItemSearchResultUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are bindings indexes starting at 1, because slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_user, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.gender_view, 3);
        sViewsWithIds.put(R.id.tv_user_id, 4);
    }

    public ItemSearchResultUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the highest slot, 4, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes the superclass's rootLayout field, so this class
        // keeps no root field of its own.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0]
            , (com.caltatia.basewidgets.GenderView) bindings[3]
            , (com.caltatia.basewidgets.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Uses the inherited rootLayout, which the super call has already assigned, so this line
        // must stay after it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit used.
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
        // Returns false in every case because no observable fields exist (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
