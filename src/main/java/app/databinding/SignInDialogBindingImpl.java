package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

/**
 * Binds the seven-day check-in dialog (R.layout.dialog_sign_in). It declares no variables, so it
 * only finds views and tracks one dirty flag.
 */
public class SignInDialogBindingImpl extends DialogSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // CheckInDialog greys day N's diamond through these fields: dayThreeView for day 1, daySevenView for
        // day 2, daySixView for day 3, dayTwoView for day 4, dayOneView for day 5, dayFiveView for day 6
        // (dayFourView, the one left, is day 7): each field is bound to that day's cell.
        sViewsWithIds.put(R.id.day_five, 1);
        sViewsWithIds.put(R.id.day_four, 2);
        sViewsWithIds.put(R.id.day_one, 3);
        sViewsWithIds.put(R.id.day_seven, 4);
        sViewsWithIds.put(R.id.day_six, 5);
        sViewsWithIds.put(R.id.day_three, 6);
        sViewsWithIds.put(R.id.day_two, 7);
        sViewsWithIds.put(R.id.iv_close_sign_up, 8);
        sViewsWithIds.put(R.id.tv_sign_in, 9);
        sViewsWithIds.put(R.id.tv_signed_in_days, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public SignInDialogBindingImpl(@Nullable DataBindingComponent vBinding, @NonNull View root) {
        this(vBinding, root, ViewDataBinding.mapBindings(vBinding, root, 11, sIncludes, sViewsWithIds));
    }

    private SignInDialogBindingImpl(DataBindingComponent vBinding, View root, Object[] bindings) {
        super(vBinding, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
