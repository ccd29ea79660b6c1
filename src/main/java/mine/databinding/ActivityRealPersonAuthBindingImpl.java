/*
 * Concrete binding for activity_real_person_auth that locates its views once and tracks whether a
 * binding pass is still pending. A static table gives each view with an id a slot, and mapBindings
 * fills an 11-entry array from the root view. The private constructor casts the slots into the
 * parent's parameter order and keeps slot 0 as the LinearLayout root. There are no variables or
 * observed fields, so executeBindings only clears the dirty flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public class ActivityRealPersonAuthBindingImpl extends ActivityRealPersonAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10; together with root slot 0 that makes the count of 11 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_img, 1);
        sViewsWithIds.put(R.id.iv_user_img_auth, 2);
        sViewsWithIds.put(R.id.iv_real_person_no_face, 3);
        sViewsWithIds.put(R.id.iv_real_person_no_face_2, 4);
        sViewsWithIds.put(R.id.iv_real_person_no_only, 5);
        sViewsWithIds.put(R.id.iv_real_person_pass, 6);
        sViewsWithIds.put(R.id.ll_error_tip, 7);
        sViewsWithIds.put(R.id.tv_error_tip, 8);
        sViewsWithIds.put(R.id.tv_status_1, 9);
        sViewsWithIds.put(R.id.tv_status_2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealPersonAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRealPersonAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. The first parameter, ivRealPersonNoFace, takes
        // bindings[3]. bindings[1] (iv_user_img) goes fifth, to userImage, and bindings[8]
        // (tv_error_tip) goes to errorTipText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's own tag, then records this binding on the root view so a later lookup
        // on that view returns the same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one pending bit, then schedules a pass through requestRebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from construction until executeBindings runs, because the constructor
            // ends in invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: the given id and value are ignored and true is returned.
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
            // Clearing the flag is the whole pass, so after it hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
