/*
 * Concrete binding for the enter-room effect layout. It maps the root and the fl_effect container
 * into a two-slot array and passes the container to the abstract parent. With no variables to
 * bind, the rebind cycle only sets and clears a dirty flag: construction and invalidateAll set it
 * and schedule a rebind, and executeBindings resets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class ChatroomEnterRoomEffectBindingImpl extends ChatroomEnterRoomEffectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so fl_effect takes slot 1 and the array needs 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_effect, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public ChatroomEnterRoomEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must match the highest slot plus one, or bindings[1] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatroomEnterRoomEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // After the root's layout tag is cleared, the root is tagged with this binding so it can
        // be looked up from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Guarantees one rebind pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the only thing marked dirty is "rebind
                // everything".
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
        // Any variable id is accepted and ignored, because the layout declares none.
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
            // Resetting to 0 ends the pending state checked by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
