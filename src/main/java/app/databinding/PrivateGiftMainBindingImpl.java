/*
 * Concrete binding for the private gift dialog. The public constructor has mapBindings walk the
 * root and fill a thirteen-slot array, with slot 0 for the root and slots 1 to 12 for the views
 * listed in the static table. The private constructor casts each slot and passes all of them to
 * the parent in the parent's own order. No separate root field is kept, because the parent's
 * mboundView0 holds slot 0. One dirty flag, read and written under the instance lock, tracks
 * pending work, and a rebind binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class PrivateGiftMainBindingImpl extends PrivateGiftMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_cover, 1);
        sViewsWithIds.put(R.id.stl_main, 2);
        sViewsWithIds.put(R.id.vp_main, 3);
        sViewsWithIds.put(R.id.tv_diamond_total, 4);
        sViewsWithIds.put(R.id.tv_recharge_money, 5);
        sViewsWithIds.put(R.id.ll_selected_num, 6);
        sViewsWithIds.put(R.id.tv_selected_num, 7);
        sViewsWithIds.put(R.id.ll_send, 8);
        sViewsWithIds.put(R.id.tv_add_gift, 9);
        sViewsWithIds.put(R.id.view_dismiss, 10);
        // ll_selct_gift_num takes slot 11 although its field is the parent's third argument; the
        // constructor reads bindings[11] there, so positions in the table and in the call are
        // independent.
        sViewsWithIds.put(R.id.ll_selct_gift_num, 11);
        sViewsWithIds.put(R.id.lv_select_gift_num, 12);
    }

    private long mDirtyFlags = -1L;

    public PrivateGiftMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve ids above; the count must cover the highest
        // index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PrivateGiftMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ListView) bindings[12]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // mboundView0 is set by the parent constructor, so its tag can only be cleared after super
        // returns.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
