/*
 * Concrete binding for activity_private_setting: it finds the layout's views once, hands them to
 * the parent's fields and tracks whether a binding pass is pending. A static table gives each view
 * with an id a slot in the array that mapBindings fills, and slot 0 holds the NestedScrollView
 * root. The private constructor casts those slots into the parent's parameter order. Since there
 * are no variables and no observed fields, a binding pass only clears the dirty flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public class ActivityPrivateSettingBindingImpl extends ActivityPrivateSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 plus root slot 0 give the array size 9 passed to mapBindings. Adding a view
        // with an id means giving it a new slot and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_close_nearby, 1);
        sViewsWithIds.put(R.id.sb_hide_city, 2);
        sViewsWithIds.put(R.id.sb_hide_rank, 3);
        sViewsWithIds.put(R.id.sb_hide_gift_float, 4);
        sViewsWithIds.put(R.id.sb_hide_enter_room, 5);
        sViewsWithIds.put(R.id.sb_hide_my_room, 6);
        sViewsWithIds.put(R.id.switch_close_recommand, 7);
        sViewsWithIds.put(R.id.ll_hiding_setting, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPrivateSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base there are no local observable fields. Slots are reordered here: for
        // example, bindings[2] (sb_hide_city) becomes the second parameter, sbHideCity, right
        // after llHidingSetting from bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's own tag, then records this binding on the root view so that a later
        // bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one pending bit; requestRebind then asks the base to schedule
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs, because the constructor ends
            // by calling invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: the given id and value are ignored and the call reports true.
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
            // Resetting to 0 is the whole binding pass; hasPendingBindings then reports false
            // until the next invalidateAll sets the flag to 1 again.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
