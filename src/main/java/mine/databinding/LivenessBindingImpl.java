/*
 * Concrete binding for the layout whose view ids are listed below. It resolves a FrameLayout root
 * and eight id-tagged views in one mapBindings pass, casts each to its widget type and hands them
 * to the superclass constructor. The layout has no bound expressions, so the dirty-flag cycle only
 * records that a rebind is pending: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it. The instance lock guards every read and write of mDirtyFlags.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public class LivenessBindingImpl extends ActivityLivenessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 hold the id-tagged views, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveness_face_round, 1);
        sViewsWithIds.put(R.id.noticeLinearLayout, 2);
        sViewsWithIds.put(R.id.anim_frame, 3);
        sViewsWithIds.put(R.id.noteText, 4);
        sViewsWithIds.put(R.id.id_gv_play_action, 5);
        sViewsWithIds.put(R.id.viewGroup, 6);
        sViewsWithIds.put(R.id.iv_test, 7);
        sViewsWithIds.put(R.id.cb_voice, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LivenessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LivenessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order: slot 3
        // (anim_frame) goes first as a LinearLayout, then slot 8 (cb_voice) as a CheckBox, then
        // slot 5 (id_gv_play_action) as an LFGifView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (com.caltatia.modulemine.ui.realname.view.LFGifView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.caltatia.modulemine.ui.realname.view.FaceDetectRoundView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag; setRootTag then tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer, so the flag becomes 1.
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
            // True while a requested rebind has not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to apply here, so it only zeroes the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
