/*
 * Binds the views of a one-click login layout to ActivityLoginBinding. The constructor maps 18
 * view IDs to slots 1 to 18 through mapBindings, including a check box, several agreement and
 * operator text views and an input row. It casts each view to its expected type, passes them up in
 * slot order and keeps the LinearLayout root. The layout has no variables or observed fields, so
 * the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding.login;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moudlelogin.R;

public class FragmentOneClickLoginBindingImpl extends ActivityLoginBinding {

    private long mDirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are not in ID-name order. They follow the superclass constructor's
        // parameter order: for example, ll_input_phone is slot 18 because the matching argument
        // comes last. Any change must be made in this table and in the casts together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.fl_check_box, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.ll_debug, 4);
        sViewsWithIds.put(R.id.ll_agreement, 5);
        sViewsWithIds.put(R.id.ll_operator, 6);
        sViewsWithIds.put(R.id.tv_agree_prefix, 7);
        sViewsWithIds.put(R.id.tv_slogan, 8);
        sViewsWithIds.put(R.id.tv_agree_and, 9);
        sViewsWithIds.put(R.id.tv_operator_agreement, 10);
        sViewsWithIds.put(R.id.tv_operator_and, 11);
        sViewsWithIds.put(R.id.tv_agree_and_second, 12);
        sViewsWithIds.put(R.id.tv_other_login, 13);
        sViewsWithIds.put(R.id.tv_user_agreement, 14);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 15);
        sViewsWithIds.put(R.id.tv_operator_title, 16);
        sViewsWithIds.put(R.id.tv_login_or_register, 17);
        sViewsWithIds.put(R.id.ll_input_phone, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentOneClickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: the root at 0 plus the 18 ID entries.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentOneClickLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Types are fixed by slot: 1 is a CheckBox, 2 a FrameLayout, 3 a Space, 4 to 6 and 18 are
        // LinearLayouts, and 7 to 17 are TextViews. A view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.Space) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
        );
        // The root at slot 0 must be a LinearLayout, and only this class keeps a reference to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so binding lookups for that view return this
        // instance.
        setRootTag(root);

        // Sets the dirty flag to 1 and requests a rebind, so executeBindings runs once and clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the flag consistent with hasPendingBindings and executeBindings,
            // which may run on another thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, either the initial -1 or the 1 set by invalidateAll, reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout defines no variables, so this returns true for every id without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change can never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all executeBindings does here.
            mDirtyFlags = 0;
        }
    }
}
