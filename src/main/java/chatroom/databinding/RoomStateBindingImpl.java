/*
 * Concrete ActivityChatroomForbidBinding for a FrameLayout-rooted layout with an ImageView, two
 * TextViews and a RecyclerView. The public constructor runs mapBindings over five slots: slot 0 is
 * the root, and slots 1 to 4 hold iv_close, tv_room_state_des, rv_recommend_room and
 * tv_back_index, as sViewsWithIds lists them. The private constructor casts the slots and passes
 * them up. No variable or observed field is bound, so the dirty-flag methods only track whether a
 * rebind is pending.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RoomStateBindingImpl extends ActivityChatroomForbidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulechatroom.R.id.iv_close, 1);
        sViewsWithIds.put(com.caltatia.modulechatroom.R.id.tv_room_state_des, 2);
        sViewsWithIds.put(com.caltatia.modulechatroom.R.id.rv_recommend_room, 3);
        sViewsWithIds.put(com.caltatia.modulechatroom.R.id.tv_back_index, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RoomStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes an ImageView, a RecyclerView, then two TextViews, so slot 4
        // (tv_back_index) is passed before slot 2 (tv_room_state_des). Reordering the two TextView
        // arguments would still compile but would swap the views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero bit, such as the 0x1 set by invalidateAll, reports pending work until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
