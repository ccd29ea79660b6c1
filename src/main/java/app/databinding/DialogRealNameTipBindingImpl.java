/*
 * Concrete binding for dialog_real_name_tip with no data variables. The public constructor has
 * mapBindings collect the root and three id-mapped views into an array, and the private
 * constructor passes them to DialogRealNameTipBinding. A one-bit dirty flag records whether a
 * rebind is pending, and a rebind only clears it.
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

public class DialogRealNameTipBindingImpl extends DialogRealNameTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 1 to 3; slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_original_price, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DialogRealNameTipBindingImpl(@Nullable DataBindingComponent vBinding, @NonNull View root) {
        // The array length of 4 covers the root plus the three mapped ids.
        this(vBinding, root, ViewDataBinding.mapBindings(vBinding, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRealNameTipBindingImpl(DataBindingComponent vBinding, View root, Object[] bindings) {
        // Slot 3 (iv_close) is passed first to match ivClose. Slot 2, the tv_sure view, is a
        // LinearLayout and becomes confirmButton.
        super(vBinding, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until executeBindings first
        // runs.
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
        // Every id is reported as set, though nothing is stored; there are no variable fields.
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
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
