/*
 * Concrete binding for activity_my_new_guest with no variables. The constructor has mapBindings
 * collect the root and four views by id into a 5-slot array, passes an ImageView, a DslTabLayout,
 * a RelativeLayout and a ViewPager up to ActivityMyNewGuestBinding in that order, tags the root
 * with this binding and marks it dirty; executeBindings only clears that flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_my_new_guest behind ActivityMyNewGuestBinding (root tag "layout/activity_my_new_guest_0"): no variables, views found once. */
public class GuestTabBinding extends ActivityMyNewGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 4 are the bindings-array indices the private constructor casts;
        // changing them here without changing the casts gives a ClassCastException or swapped
        // views.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.image_view, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tab_layout, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.relative_layout, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GuestTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private GuestTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Assumes the layout's root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // True from construction until executeBindings has run once after the last
            // invalidateAll.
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
     * Field initializers run after super() returns, so the constructor's invalidateAll replaces
     * this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
