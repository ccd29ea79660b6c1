/*
 * Concrete binding for activity_setting, a layout with no variables or expressions. The static
 * table assigns each of the 19 view ids a slot. The public constructor has mapBindings fill a
 * 20-slot array in which slot 0 is the root scroll view, and the private constructor casts the
 * slots into the superclass fields. The dirty flag only tracks whether a pass is pending:
 * invalidateAll sets it, executeBindings clears it, and no view is ever written.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public class SettingBindingImpl extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must be distinct and below the 20 passed to mapBindings. For example,
        // sb_disturb goes to slot 1 and reaches disturbSwitch through bindings[1].
        sViewsWithIds.put(R.id.sb_disturb, 1);
        sViewsWithIds.put(R.id.ll_account_and_security, 2);
        sViewsWithIds.put(R.id.ll_private_setting, 3);
        sViewsWithIds.put(R.id.ll_notification_settings, 4);
        sViewsWithIds.put(R.id.ll_call_settings, 5);
        sViewsWithIds.put(R.id.ll_black_list, 6);
        sViewsWithIds.put(R.id.ll_youth_mode, 7);
        sViewsWithIds.put(R.id.ll_help_and_feedback, 8);
        sViewsWithIds.put(R.id.ll_clear_cache, 9);
        sViewsWithIds.put(R.id.tv_cache_size, 10);
        sViewsWithIds.put(R.id.ll_set_pass_word, 11);
        sViewsWithIds.put(R.id.ll_logout_account, 12);
        sViewsWithIds.put(R.id.ll_real_name, 13);
        sViewsWithIds.put(R.id.tv_real_name_status, 14);
        sViewsWithIds.put(R.id.ll_user_detail_data, 15);
        sViewsWithIds.put(R.id.ll_third_data_sharing, 16);
        sViewsWithIds.put(R.id.ll_about_us, 17);
        sViewsWithIds.put(R.id.ll_beauty_settings, 18);
        sViewsWithIds.put(R.id.tv_logout, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;

    public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the first
        // argument, aboutUsLayout, comes from bindings[17] because ll_about_us is assigned slot
        // 17. Reordering either list without the other hands views to the wrong fields or fails a
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        // The flag field's initializer sets it to all ones. This call narrows it to 1 and requests
        // the first binding pass.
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
            // executeBindings only clears the flag. It updates no views, so a pass costs nothing
            // beyond taking the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
