/*
 * Locates the seven id-bearing views of the logout-account layout in one pass and gives them to
 * LogoutAccountBinding, keeping the LinearLayout root for itself. Since it declares no variables,
 * its dirty-flag state only tracks whether a requested rebind has run. invalidateAll sets the flag
 * to 1 and requests a rebind, and executeBindings clears it.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_logout_account behind LogoutAccountBinding (root tag "layout/activity_logout_account_0"): no variables, views found once. */
public class ActivityLogoutAccountBindingImpl extends LogoutAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Ids map to slots 1 to 7 of the bindings array, and slot 0 is the root, so the array size
        // passed to mapBindings is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulemine.R.id.check_box_one, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.check_box_two, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.check_box_three, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.layout_one, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.layout_two, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_confirm_logout, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_logout_account_protocol, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLogoutAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityLogoutAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot; if the layout and these casts
        // disagree, a ClassCastException is thrown when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view, where DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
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
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1, and
     * executeBindings brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
