/*
 * Implements the ranking list item binding by locating its fourteen id-bearing views once and
 * evaluating nothing afterwards. The public constructor asks mapBindings for a fifteen-slot array
 * built from the id table. The private constructor casts slots 1 to 14 into the superclass, clears
 * the marker tag on the FrameLayout root in slot 0, registers the binding on the root and queues a
 * rebind. Each rebind only resets mDirtyFlags, because no variable or observable exists.
 */
package ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulerank.R;

public class RankingListItemBindingImpl extends RankingListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is an index into the bindings array and must match the superclass parameter
        // order: for example, iv_bg is slot 1, which becomes ivBg, and tv_value is slot 14, which
        // becomes tvValue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.rv_rank, 2);
        sViewsWithIds.put(R.id.fl_top_layout, 3);
        sViewsWithIds.put(R.id.ll_contain, 4);
        sViewsWithIds.put(R.id.ll_contain_value, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.gender_view, 9);
        sViewsWithIds.put(R.id.level_view, 10);
        sViewsWithIds.put(R.id.glamour_view, 11);
        sViewsWithIds.put(R.id.iv_nobel, 12);
        sViewsWithIds.put(R.id.tv_self_rank_tip, 13);
        sViewsWithIds.put(R.id.tv_value, 14);
    }

    /**
     * -1 sets every bit, so the binding is pending from field initialization until invalidateAll
     * narrows the flag.
     */
    private long mDirtyFlags = -1L;

    public RankingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: fourteen mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RankingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must fit the view the layout actually has at that id; a mismatch throws
        // ClassCastException before the binding exists.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.FrameLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (com.caltatia.basewidgets.CircleImageView) bindings[7], (android.widget.TextView) bindings[8], (com.caltatia.basewidgets.GenderView) bindings[9], (com.caltatia.basewidgets.LevelView) bindings[10], (com.caltatia.basewidgets.GlamourView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Runs after the root's marker tag is cleared, and stores this binding on the root so it
        // can be looked up from that view.
        setRootTag(root);
        // Goes last so the flag and rebind request follow full field assignment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 is simply the one bit used.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read; the answer is returned after the lock is released.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and true is returned anyway.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does, since no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
