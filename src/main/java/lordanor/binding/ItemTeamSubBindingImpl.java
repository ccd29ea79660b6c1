/*
 * Implements ItemTeamSubBinding. The public constructor asks mapBindings to collect 8 views: slot
 * 0 for the root and slots 1 to 7 for the ids registered in the static block. The private
 * constructor hands these views to the parent's fields. There are no variables and no observed
 * fields, so executeBindings only zeroes the dirty flags that invalidateAll sets.
 */
package lordanor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.moduleplaymate.R;

public class ItemTeamSubBindingImpl extends ItemTeamSubBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. A view whose id is
     * missing from this table is not collected, and its slot stays null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_room_name, 2);
        sViewsWithIds.put(R.id.tv_type_name, 3);
        sViewsWithIds.put(R.id.tv_room_id, 4);
        sViewsWithIds.put(R.id.iv_own, 5);
        sViewsWithIds.put(R.id.tv_compere_user_name, 6);
        sViewsWithIds.put(R.id.tv_hot, 7);
    }

    public ItemTeamSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root at slot 0 plus the highest registered slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTeamSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, slot 1 (iv_avatar) becomes ivAvatar and slot 5 (iv_own) becomes ivOwn.
        // Slots 6, 7, 4, 2 and 3 fill titleText, subtitleText, detailText, extraText and tvTypeName
        // in that order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (CircleImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the tag on the root FrameLayout, bindings[0], after the mapping step has read it.
        topLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
