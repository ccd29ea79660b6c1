/*
 * Builds the set-password binding by locating its five id'd views in one pass over the inflated
 * tree and passing them up to ActivitySetPassWordBinding; after that, a rebind only clears a dirty
 * flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_set_pass_word behind ActivitySetPassWordBinding (root tag "layout/activity_set_pass_word_0"): no variables, views found once. */
public class ActivitySetPassWordBindingImpl extends ActivitySetPassWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps view ids to slots in the array mapBindings fills; slot 0 is the root, so the ids
        // take 1 to 5, each matching a cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulemine.R.id.account_input, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.password_icon, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.confirm_account_input, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.confirm_password_icon, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_ok, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySetPassWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ActivitySetPassWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it; setRootTag then stores this
        // binding on root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; there are no variable fields to
        // receive a value.
        return true;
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
    /**
     * All bits are set at first, so the flag reads dirty even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
