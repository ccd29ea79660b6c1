/*
 * Connects a LinearLayout root holding a SlidingTabLayout, an ImageView, a FrameLayout, a CheckBox
 * and a ViewPager to the fields of PrivateGiftTopItemBinding. The public constructor maps views by
 * id into a six-slot array. The private one casts each slot to its widget type, keeps the root in
 * its own field, attaches the binding to it and requests a first rebind. Rebinding only clears the
 * dirty flag, as no variable feeds any view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.caltatia.businessbase.R;

public class GiftTipsProtocolBindingImpl extends PrivateGiftTopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.iv_gift_tips, 2);
        sViewsWithIds.put(R.id.fl_protocol, 3);
        sViewsWithIds.put(R.id.cb_protocol, 4);
        // Slots 1 to 5 come from these ids; slot 0 is the root, so the array passed to mapBindings
        // has length 6.
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;


    public GiftTipsProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GiftTipsProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 (cb_protocol)
        // first, then 3, 2, 1 and 5 (viewpager).
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[2]
                , (SlidingTabLayout) bindings[1]
                , (ViewPager) bindings[5]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero from construction until the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
