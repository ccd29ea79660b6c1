/*
 * Concrete fragment_room_manager binding rooted at a LinearLayout, with no variables or observable
 * fields. mapBindings fills a four-slot array from the id table, and the private constructor casts
 * the slots into the superclass fields. It then clears the root's tag and registers the binding on
 * the root. A single dirtyFlags value, guarded by this object's lock, records whether a rebind is
 * pending. executeBindings resolves the pending rebind only by zeroing that value.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class RoomManagerBindingImpl extends RoomManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 3, hence the count of 4 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_manager, 1);
        sViewsWithIds.put(R.id.ry_manager, 2);
        sViewsWithIds.put(R.id.ry_blank, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RoomManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ryBlank is slot 3 and ryManager is slot 2, the reverse of the superclass order. Both are
        // RecyclerViews, so a mix-up would raise no error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers dirtyFlags from all bits set to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is all the rebind does, because no expressions are bound to these
        // views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // Nonzero while a rebind is pending; starts with all bits set.
    private  long dirtyFlags = 0xffffffffffffffffL;
}
