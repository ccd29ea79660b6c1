/*
 * Binds the call-setting screen: mapBindings finds the title, the SwitchButton and the description
 * in one pass, and the constructor passes them in slot order to ActivityCallSettingBinding before
 * tagging the root. A rebind only resets the dirty flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_call_setting behind ActivityCallSettingBinding (root tag "layout/activity_call_setting_0"): no variables, views found once. */
public class CallSettingsBindingImpl extends ActivityCallSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title is slot 1, sb_second slot 2 and tv_description slot 3; slot 0 is the root.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_title, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.sb_second, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_description, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CallSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private CallSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to com.kyleduo.switchbutton.SwitchButton, so the layout's sb_second must
        // be that widget.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on root, after which the binding can be looked up from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were registered, so there is nothing for a field change to dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
