/*
 * Implements TeamTopMenuBinding by locating the LinearLayout root and fifteen child views by id,
 * then casting each slot into the superclass field at the same position. mapBindings returns a
 * sixteen-slot array, with slot 0 holding the root that becomes rootFrame. No data is bound:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only resets the
 * flag.
 */
package lordanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public class TeamTopMenuBindingImpl extends TeamTopMenuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass constructor order, so ll_search fills slot 1 and
        // ll_home_wall_tab2_content fills slot 15.
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.ll_rank, 2);
        sViewsWithIds.put(R.id.iv_find_girl, 3);
        sViewsWithIds.put(R.id.iv_find_boy, 4);
        sViewsWithIds.put(R.id.iv_play_game, 5);
        sViewsWithIds.put(R.id.iv_create_room, 6);
        sViewsWithIds.put(R.id.ll_home_ad, 7);
        sViewsWithIds.put(R.id.home_ad, 8);
        sViewsWithIds.put(R.id.ll_home_wall_tab1, 9);
        sViewsWithIds.put(R.id.iv_home_wall_tab1, 10);
        sViewsWithIds.put(R.id.ll_home_wall_tab2, 11);
        sViewsWithIds.put(R.id.iv_home_wall_tab2, 12);
        sViewsWithIds.put(R.id.ll_home_wall_tab1_content, 13);
        sViewsWithIds.put(R.id.wall_flipper, 14);
        sViewsWithIds.put(R.id.ll_home_wall_tab2_content, 15);
    }

    private long mDirtyFlags = -1L;

    public TeamTopMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids mapped above; a new id needs a larger count
        // here and a new slot in the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TeamTopMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, for example slot 7 must be a
        // FrameLayout and slot 14 a WallFlipperView, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.FrameLayout) bindings[7], (com.caltatia.banner.HDBannerView) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.LinearLayout) bindings[13], (com.caltatia.businessbase.widget.wall.WallFlipperView) bindings[14], (android.widget.LinearLayout) bindings[15]);
        this.rootFrame.setTag(null);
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
            // Any non-zero value counts as pending; both the -1 from the initializer and the 1
            // from invalidateAll do.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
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
            mDirtyFlags = 0L;
        }
    }
}
