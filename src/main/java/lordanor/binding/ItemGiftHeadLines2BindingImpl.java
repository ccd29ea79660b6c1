/*
 * Fills every GiftHeadLinesBinding field from a layout whose root is a FrameLayout, and that root
 * becomes frameContainer. mapBindings sizes its array to 10: the root in slot 0 and nine views
 * found by id in slots 1 to 9. Nothing is bound to data, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package lordanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public class ItemGiftHeadLines2BindingImpl extends GiftHeadLinesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift_icon, 1);
        sViewsWithIds.put(R.id.iv_home_wall_from_avatar, 2);
        sViewsWithIds.put(R.id.iv_home_wall_to_avatar, 3);
        sViewsWithIds.put(R.id.ll_home_wall_tab1_content, 4);
        sViewsWithIds.put(R.id.tv_from_user_name, 5);
        sViewsWithIds.put(R.id.tv_gift_name, 6);
        sViewsWithIds.put(R.id.tv_send_time, 7);
        sViewsWithIds.put(R.id.tv_to_user_name, 8);
        sViewsWithIds.put(R.id.tv_worth, 9);
    }

    private long mDirtyFlags = -1L;

    public ItemGiftHeadLines2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemGiftHeadLines2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed fifth, as frameContainer, because the superclass orders its
        // arguments differently from the slot numbers; the text views take slots 5 to 9.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.caltatia.basewidgets.CircleImageView) bindings[2], (com.caltatia.basewidgets.CircleImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.FrameLayout) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
        // Clears the root's tag through the superclass field, which is the same object as
        // bindings[0]; setRootTag then stores this binding on the root view.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, so setting a variable on this
        // binding leaves the views unchanged.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
