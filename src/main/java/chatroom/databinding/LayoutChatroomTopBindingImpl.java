/*
 * Concrete binding for layout_chatroom_top. A single mapBindings pass fills a nine-slot array: the
 * root FrameLayout at slot 0 and eight id-tagged views at slots 1 to 8. The eight views are passed
 * on to LayoutChatroomTopBinding. mDirtyFlags is the only state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class LayoutChatroomTopBindingImpl extends LayoutChatroomTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are bindings indexes; iv_room_head at slot 1 becomes the ivRoomHead
        // argument below.
        sViewsWithIds.put(R.id.iv_room_head, 1);
        sViewsWithIds.put(R.id.tv_room_name, 2);
        sViewsWithIds.put(R.id.ll_online_list, 3);
        sViewsWithIds.put(R.id.tv_room_id, 4);
        sViewsWithIds.put(R.id.room_online_view, 5);
        sViewsWithIds.put(R.id.tv_collect, 6);
        sViewsWithIds.put(R.id.rl_online_list, 7);
        sViewsWithIds.put(R.id.tv_people_number, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutChatroomTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root slot plus the highest id slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutChatroomTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example
        // bindings[7] is rlOnlineList and comes third.
        super(bindingComponent, root, 0
            , (com.caltatia.basewidgets.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.caltatia.basewidgets.RoomOnlineView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.caltatia.basewidgets.MarqueeTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag that mapBindings used, then setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 marks everything dirty and makes hasPendingBindings return true until
                // the next rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, since no observable fields are tracked (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
