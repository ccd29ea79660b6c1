/*
 * Wires the wallet layout to WalletBinding: seven texts and two images are found by id once, and
 * there are no expressions to evaluate. The public constructor maps the tree into ten slots
 * through the id table, and the private constructor casts slots 1 to 9 into the superclass in
 * table order. It then detaches the root's marker tag, stores the binding on the root and queues a
 * first rebind. Later rebinds only reset the dirty flag, because no variable or observable is read
 * anywhere.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_my_wallet behind WalletBinding (root tag "layout/activity_my_wallet_0"): no variables, views found once. */
public class WalletRechargeBinding extends WalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Numbers are array indexes, and they line up one for one with the superclass parameters:
        // for example, tv_num goes to slot 1, which becomes num, and iv_integral_tip goes to slot
        // 9, which becomes integralTip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_num, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_bee_num, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_recharge_money, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_recharge_detail, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_bee_recharge_detail, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_withdraw, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_exchange, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_gold_tip, 8);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_integral_tip, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WalletRechargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private WalletRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 9 are the two ImageViews; the other slots hold TextViews, and a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // The layout root is expected to be a LinearLayout; any other root type fails this cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so lookups from that view return this object.
        setRootTag(root);
        // Comes last so the flag change and rebind request happen only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so the value is ignored and true is still returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every id, because nothing was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set so a freshly built binding counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
