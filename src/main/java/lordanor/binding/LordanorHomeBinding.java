/*
 * Binds the top app bar layout, whose app bar and collapsing toolbar each include a child layout.
 * The tab and top menu includes are wired in as contained bindings and observed as local fields 0
 * and 1. mDirtyFlags keeps one bit per include plus a whole-layout bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both includes, so the
 * children rebind, report pending work and follow the lifecycle owner together with this binding,
 * which binds no variables of its own.
 */
package lordanor.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltatia.moduleplaymate.BrIds;
import com.caltatia.moduleplaymate.R;

public class LordanorHomeBinding extends LayoutLordanorTopAppBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array. Entry 0 (the root app bar) holds
        // layout_lordanor_tab in slot 3. Entry 1 (the collapsing toolbar) holds
        // layout_lordanor_top_menu in slot 2. Slot 4 is ll_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_lordanor_tab"},
            new int[] {3},
            new int[] {com.caltatia.moduleplaymate.R.layout.layout_lordanor_tab});
        sIncludes.setIncludes(1, 
            new String[] {"layout_lordanor_top_menu"},
            new int[] {2},
            new int[] {com.caltatia.moduleplaymate.R.layout.layout_lordanor_top_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
    }

    /**
     * Starts with all bits set, so the first pass counts as pending; 0x1 is the tab include, 0x2
     * the menu include and 0x4 a full invalidate. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CollapsingToolbarLayout mCollapsingToolbar;

    public LordanorHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated root into a 5-slot array using sIncludes and
        // sViewsWithIds, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LordanorHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange;
        // slots 0, 3, 2 and 4 become appBar, tabInclude, menuInclude and the toolbar.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (LayoutLordanorTabBinding) bindings[3]
            , (LayoutLordanorTopMenuBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the inflation tag on the two views mapped by tag rather than by id, slot 0 here
        // and slot 1 below.
        this.appBar.setTag(null);
        // Makes each include report to this binding as its container, so their rebinds go through
        // this parent.
        setContainedBinding(this.tabInclude);
        setContainedBinding(this.menuInclude);
        this.mCollapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mCollapsingToolbar.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the whole-layout bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 marks the whole layout dirty, and the
                // include bits are dropped because each include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        menuInclude.invalidateAll();
        tabInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; with none set, pending work in either include still counts,
        // the menu include before the tab include.
        if (menuInclude.hasPendingBindings()) {
            return true;
        }
        if (tabInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuInclude.setLifecycleOwner(lifecycleOwner);
        tabInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 does not belong to this binding and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabInclude((LayoutLordanorTabBinding) object, fieldId);
            case 1 :
                return onChangeMenuInclude((LayoutLordanorTopMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabInclude(LayoutLordanorTabBinding TabInclude, int fieldId) {
        // Only BrIds.ALL, meaning the whole include was invalidated, sets bit 0x1. Any other field
        // id is ignored and returns false.
        if (fieldId == BrIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuInclude(LayoutLordanorTopMenuBinding MenuInclude, int fieldId) {
        // Same rule as for the tab include, setting bit 0x2 instead.
        if (fieldId == BrIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives while they bind
            // sets a fresh bit and asks for another pass.
            mDirtyFlags = 0;
        }
        // This layout binds none of its own views, so the only work is flushing pending bindings
        // in the menu include and then the tab include.
        executeBindingsOn(menuInclude);
        executeBindingsOn(tabInclude);
    }
}
