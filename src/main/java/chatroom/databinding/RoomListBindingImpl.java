/*
 * Concrete fragment_room_list binding rooted at a LinearLayout, with no variables. Its public
 * constructor lets mapBindings fill a four-slot array, one slot for the root plus three for ids.
 * The private constructor casts the slots into the superclass fields and registers the binding on
 * the root. invalidateAll then sets dirtyFlags and requests a rebind, which executeBindings
 * completes by clearing the flag.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class RoomListBindingImpl extends RoomListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_list_refresh, 1);
        sViewsWithIds.put(R.id.ry_hot_room, 2);
        sViewsWithIds.put(R.id.my_friend_recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: myFriendList is slot 3, whose id is
        // my_friend_recyclerView, the refresh layout is slot 1 and the hot-room recycler is slot
        // 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.caltatia.businessbase.widget.FSmartRefreshLayout) bindings[1]
            , (com.caltatia.basewidgets.HorizontalRecycleView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings consumed, so that setRootTag can store this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any variable id is accepted and its value ignored, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, this callback never has a change to act on and
        // reports none.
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
