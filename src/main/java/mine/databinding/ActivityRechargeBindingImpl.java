/*
 * Concrete binding built on RechargeBinding for a recharge screen layout: it finds twelve views
 * with ids and the FrameLayout root in one pass and tracks whether a binding pass is pending. The
 * static table gives each id a slot, and mapBindings fills a 13-entry array from the root. The
 * private constructor casts each slot into RechargeBinding's parameter order. There are no
 * variables or observed fields, so a binding pass only resets mDirtyFlags.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltatia.modulemine.R;

public class ActivityRechargeBindingImpl extends RechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 plus root slot 0 make the 13 passed to mapBindings. A new view with an id
        // needs its own slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recharge_title_status, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.rl_record, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.recharge_ry, 6);
        sViewsWithIds.put(R.id.ll_wx, 7);
        sViewsWithIds.put(R.id.cb_wx, 8);
        sViewsWithIds.put(R.id.ll_alipay, 9);
        sViewsWithIds.put(R.id.cb_alipay, 10);
        sViewsWithIds.put(R.id.tv_recharge_submit, 11);
        sViewsWithIds.put(R.id.tv_recharge_protocol, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow RechargeBinding's parameter order, not slot order. The two CheckBoxes come
        // from slot 10 (cb_alipay) and then slot 8 (cb_wx), and the four TextViews come from slots
        // 5, 12, 11 and 4. Slot 1, recharge_title_status, is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag and records this binding on the root view, so later lookups on
        // that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit and asks the base to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from construction until the first executeBindings, because the
            // constructor ends in invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true.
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
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
