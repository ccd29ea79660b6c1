/*
 * Concrete binding for dialog_recharge_bottom with no data variables. The public constructor lets
 * mapBindings gather the root and nine id-mapped views into a ten-slot array. The private
 * constructor casts each slot to its widget type and passes them to DialogRechargeBottomBinding in
 * that class's parameter order. A one-bit dirty flag then records whether a rebind is pending, and
 * a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class DialogRechargeBottomBindingImpl extends DialogRechargeBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 9 in this order, and the private constructor depends on these
        // exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.recharge_ry, 3);
        sViewsWithIds.put(R.id.ll_wx, 4);
        sViewsWithIds.put(R.id.cb_wx, 5);
        sViewsWithIds.put(R.id.ll_alipay, 6);
        sViewsWithIds.put(R.id.cb_alipay, 7);
        sViewsWithIds.put(R.id.tv_recharge_submit, 8);
        sViewsWithIds.put(R.id.tv_recharge_protocol, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DialogRechargeBottomBindingImpl(@Nullable DataBindingComponent vBinding, @NonNull View root) {
        // The length of 10 is slot 0 for the root plus the nine mapped ids.
        this(vBinding, root, ViewDataBinding.mapBindings(vBinding, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRechargeBottomBindingImpl(DataBindingComponent vBinding, View root, Object[] bindings) {
        // Arguments are ordered by superclass parameter, not by slot: cb_alipay in slot 7 comes
        // first and cb_wx in slot 5 second. Slot 9 precedes slot 8 because the superclass takes
        // the protocol text before the submit text.
        super(vBinding, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag left on the root; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variables or observed fields need bits of
                // their own.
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
        // Accepts every id as set without storing anything, because this class has no variable
        // fields.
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
            // Clears the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
