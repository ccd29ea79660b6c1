/*
 * Backs ShowEffectBinding with a FrameLayout root and six mapped children. The public constructor
 * collects the views by id into a seven-slot array. The private one casts the slots into the
 * superclass fields in its parameter order, keeps the root, resets the root tag, attaches this
 * binding and schedules a first rebind. Afterwards only the dirty flag changes: executeBindings
 * clears it and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.businessbase.R;

public class ShowEffectBindingImpl extends ShowEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoEffect, 1);
        sViewsWithIds.put(R.id.fl_effect, 2);
        sViewsWithIds.put(R.id.cs_img, 3);
        sViewsWithIds.put(R.id.iv_circle, 4);
        sViewsWithIds.put(R.id.cs_img1, 5);
        // Six ids fill slots 1 to 6 and the root fills slot 0, so the array has length 7.
        sViewsWithIds.put(R.id.iv_circle1, 6);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;


    public ShowEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShowEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 3, 5, 2, 4, 6, 1, giving cs_img, cs_img1, fl_effect, iv_circle,
        // iv_circle1 and then videoEffect, which matches the superclass parameters.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[2]
                , (CircleImageView) bindings[4]
                , (CircleImageView) bindings[6]
                , (AnimView) bindings[1]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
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
