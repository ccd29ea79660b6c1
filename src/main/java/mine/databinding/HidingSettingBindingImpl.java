/*
 * Concrete binding for activity_hiding_setting that resolves the NestedScrollView root and three
 * id-tagged views with one mapBindings pass. The three views go to the superclass, and the root is
 * kept privately. Because the layout has no bound expressions, the dirty-flag cycle reduces to
 * invalidateAll setting the flag and requesting a rebind, and executeBindings clearing it. All
 * access to mDirtyFlags happens under the instance lock.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public class HidingSettingBindingImpl extends HidingSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_permissions, 1);
        sViewsWithIds.put(R.id.switch_close_nearby, 2);
        sViewsWithIds.put(R.id.switch_close_recommand, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public HidingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus rv_permissions, switch_close_nearby and
        // switch_close_recommand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HidingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order match, 1 to 3, and each entry is cast to the type
        // its parameter requires.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty flag becomes 1 rather than staying all
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the time invalidateAll sets the flag until executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as accepted without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
