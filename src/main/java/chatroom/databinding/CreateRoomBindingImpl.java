/*
 * Binds a layout rooted at a LinearLayout to typed view references for FragmentRoomTypeBinding; it
 * has no variables and no observable fields. The public constructor has mapBindings walk the view
 * tree into a six-slot array using the id-to-index table. The private constructor then casts each
 * slot into a superclass field. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears that flag, so hasPendingBindings stays true until the first rebind
 * runs.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class CreateRoomBindingImpl extends FragmentRoomTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root and the ids take slots 1 to 5, so the array built by
        // mapBindings needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ry_room_type, 1);
        sViewsWithIds.put(R.id.tv_room_name_num_tip, 2);
        sViewsWithIds.put(R.id.et_room_name, 3);
        sViewsWithIds.put(R.id.tv_refresh_room_name, 4);
        sViewsWithIds.put(R.id.tv_create_room, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the EditText comes from
        // slot 3 (et_room_name) and the RecyclerView from slot 1. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so that setRootTag can store this
        // binding on the view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this lowers dirtyFlags from all
        // bits set to 0x1 and schedules the first executeBindings.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // Nonzero while a rebind is pending; starts with all bits set.
    private  long dirtyFlags = 0xffffffffffffffffL;
}
