/*
 * Implements LordanorHotSubBinding for a layout rooted at a FrameLayout. It locates six child
 * views by id into slots 1 to 6 of a seven-slot array and casts each into the superclass field at
 * the matching position. The root itself is kept only long enough to clear its tag. The dirty flag
 * starts at -1, is set to 1 by invalidateAll and is cleared by executeBindings, which binds
 * nothing else.
 */
package lordanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public class LordanorHotSubBindingImpl extends LordanorHotSubBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.on_line_view, 3);
        // The view with id gender_and_age_view fills slot 4, which becomes the genderAge field.
        sViewsWithIds.put(R.id.gender_and_age_view, 4);
        sViewsWithIds.put(R.id.tv_slogon, 5);
        sViewsWithIds.put(R.id.iv_hi, 6);
    }

    private long mDirtyFlags = -1L;

    public LordanorHotSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LordanorHotSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if the view at that id has another type in the
        // layout, for example if slot 3 is not an OnlineView.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (com.caltatia.basewidgets.OnlineView) bindings[3], (com.caltatia.basewidgets.GenderAndAgeView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
