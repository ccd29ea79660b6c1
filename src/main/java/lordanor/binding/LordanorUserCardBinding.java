/*
 * Turns an inflated user card view into typed fields. mapBindings fills an 11-slot array with the
 * root in slot 0 and the ten id-mapped views in slots 1 to 10. The private constructor then hands
 * them to ItemLordanorSubBinding in that class's parameter order. With no includes and no observed
 * fields, the dirty flag only records that a first bind is pending and is cleared on execute.
 */
package lordanor.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.caltatia.moduleplaymate.R;

/**
 * Binding for the user card layout. It declares no variables, so it only maps views into the
 * ItemLordanorSubBinding fields.
 */
public class LordanorUserCardBinding extends ItemLordanorSubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include layouts, so mapBindings resolves views only by id through the table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array; slot 0 is left for the root FrameLayout.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.on_line_view, 3);
        sViewsWithIds.put(R.id.gender_and_age_view, 4);
        sViewsWithIds.put(R.id.level_view, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_slogon, 7);
        sViewsWithIds.put(R.id.ry_active_img, 8);
        sViewsWithIds.put(R.id.fr_heart, 9);
        sViewsWithIds.put(R.id.ll_heart_beat, 10);
    }

    private long mDirtyFlags = -1L;

    public LordanorUserCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LordanorUserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the arguments follow the superclass order rather than slot
        // order, e.g. slot 9 (fr_heart) comes second and slot 4 (gender_and_age_view) third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.caltatia.basewidgets.GenderAndAgeView) bindings[4]
            , (com.caltatia.basewidgets.CircleImageView) bindings[1]
            , (com.caltatia.basewidgets.LevelView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.caltatia.basewidgets.OnlineView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root was mapped by tag, so it alone needs its inflation tag cleared.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // With no observed fields, no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so executing just clears the pending flag that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
