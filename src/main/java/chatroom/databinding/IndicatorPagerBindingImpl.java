/*
 * Concrete binding for a FrameLayout-rooted layout holding a ViewPager and a CircleIndicator,
 * which it hands to the BigEmojiItemBinding superclass. The public constructor has mapBindings
 * collect the views into a three-slot array, with the root in slot 0, vp_main in slot 1 and
 * indicator in slot 2, as sViewsWithIds places them. The private constructor then casts the slots.
 * No variable or observed field is bound, so executeBindings only clears the dirty flag.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IndicatorPagerBindingImpl extends app.databinding.BigEmojiItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulechatroom.R.id.vp_main, 1);
        sViewsWithIds.put(com.caltatia.modulechatroom.R.id.indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IndicatorPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IndicatorPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: slot 2 (indicator) is
        // passed before slot 1 (vp_main).
        super(bindingComponent, root, 0
            , (com.caltatia.businessbase.widget.CircleIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit. requestRebind then schedules executeBindings, which
                // resets the flags to zero.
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
