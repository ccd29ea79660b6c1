/*
 * Connects an inflated gift item view to its binding. mapBindings walks the root and fills a
 * 10-slot array: slot 0 is the root, and slots 1 to 9 come from the id table below. The private
 * constructor then passes those slots by position to the GiftHeadLinesBinding constructor. No
 * variables or observed fields are bound, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears the dirty flags.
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

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.moduleplaymate.R;

/**
 * 礼物头条Item布局
 */
public class ItemHomeWallGiftBindingImpl extends GiftHeadLinesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The initializer sets all bits, and invalidateAll at the end of the constructor then sets it
     * to 1. Any nonzero value means a rebind is pending, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_home_wall_tab1_content, 1);
        sViewsWithIds.put(R.id.iv_home_wall_from_avatar, 2);
        sViewsWithIds.put(R.id.tv_from_user_name, 3);
        sViewsWithIds.put(R.id.tv_to_user_name, 4);
        sViewsWithIds.put(R.id.iv_home_wall_to_avatar, 5);
        sViewsWithIds.put(R.id.tv_gift_name, 6);
        sViewsWithIds.put(R.id.iv_gift_icon, 7);
        sViewsWithIds.put(R.id.tv_worth, 8);
        sViewsWithIds.put(R.id.tv_send_time, 9);
    }

    public ItemHomeWallGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemHomeWallGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 7, 2, 5, 1, 0, 3, 6, 9, 4, 8. The casts throw
        // ClassCastException if a view at one of the registered ids has a different type.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (CircleImageView) bindings[2], (CircleImageView) bindings[5], (LinearLayout) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8]);
        frameContainer.setTag((Object) null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // view.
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
