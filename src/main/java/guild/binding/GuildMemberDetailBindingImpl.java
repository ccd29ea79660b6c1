/*
 * Concrete binding that finds ten views by id, plus the root ConstraintLayout, and hands them to
 * the superclass constructor. No variable is kept and executeBindings sets no view values, so a
 * binding pass only clears a dirty flag. Construction maps the view tree once, tags the root with
 * this binding and schedules a first pass. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through mDirtyFlags, guarded by the instance lock.
 */
package guild.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemyguild.R;

public class GuildMemberDetailBindingImpl extends GuildMemberItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 holds the root, so
        // ids start at 1 and the array size passed below is 11.
        sViewsWithIds.put(R.id.iv_user, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.genderView, 3);
        sViewsWithIds.put(R.id.tv_owner, 4);
        sViewsWithIds.put(R.id.tv_user_id, 5);
        sViewsWithIds.put(R.id.ll_data, 6);
        sViewsWithIds.put(R.id.tv_data, 7);
        sViewsWithIds.put(R.id.tv_total_room_flow, 8);
        sViewsWithIds.put(R.id.tv_room_flow_total_time, 9);
        sViewsWithIds.put(R.id.tv_freeze, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GuildMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns 11 slots. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GuildMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, the
        // first is slot 3 (genderView) and the second is slot 1 (iv_user). Changing the ids above
        // therefore means changing these indices too. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.caltatia.basewidgets.GenderView) bindings[3]
            , (com.caltatia.basewidgets.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that looking up the binding from that view
        // returns this instance.
        setRootTag(root);
        // The field initializer ran after the superclass constructor and left all 64 flag bits
        // set. This call replaces that with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty, and 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 1, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored. Every id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens, and no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
