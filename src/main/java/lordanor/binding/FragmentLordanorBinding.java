/*
 * Binds the playmate fragment layout to databinding.PlaymateBinding. The layout has an included
 * top app bar and a ViewPager. mapBindings builds the included layout's binding into slot 1 and
 * finds the pager by id into slot 2. The constructor then makes the app bar a child binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then forward to the child, so the two rebind together.
 */
package lordanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moduleplaymate.R;

public class FragmentLordanorBinding extends databinding.PlaymateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The argument 3 is the slot count. setIncludes(0, …) declares that the include sits
        // inside the root view and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_lordanor_top_app_bar"}, new int[] {1}, new int[] {R.layout.layout_lordanor_top_app_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 follows the include's slot 1.
        sViewsWithIds.put(R.id.uc_viewpager, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentLordanorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLordanorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed to the parent. Slot 1 already holds a binding object,
        // not a view, so it is cast to LayoutLordanorTopAppBarBinding.
        super(bindingComponent, root, 1, (lordanor.binding.LayoutLordanorTopAppBarBinding) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the app bar's binding as contained in this one, so this binding drives its
        // rebinds.
        setContainedBinding(this.topAppBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Marks the child dirty too, so one call invalidates both bindings.
        topAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Pending work in the child alone is enough to report true.
        if (topAppBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child's lifecycle-aware observation follows the same owner.
        topAppBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings within this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(topAppBar);
    }
}
