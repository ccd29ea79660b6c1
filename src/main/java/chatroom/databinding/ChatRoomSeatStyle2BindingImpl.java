/*
 * Concrete binding for fragment_chat_room_seat_style2 with no variables or bound expressions. Its
 * public constructor lets mapBindings fill a nine-slot array: slot 0 is the FrameLayout root, kept
 * privately in mboundView0, and slots 1 to 8 are the seat views found by the ids in sViewsWithIds.
 * Pending work is tracked in one dirty-flag word guarded by synchronized(this). invalidateAll sets
 * it to 1 and schedules a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class ChatRoomSeatStyle2BindingImpl extends ChatRoomSeatStyle2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each seat id maps to its number plus one, because slot 0 is taken by the root. For
        // example, R.id.seat_view_3 goes to slot 4.
        sViewsWithIds.put(R.id.seat_view_0, 1);
        sViewsWithIds.put(R.id.seat_view_1, 2);
        sViewsWithIds.put(R.id.seat_view_2, 3);
        sViewsWithIds.put(R.id.seat_view_3, 4);
        sViewsWithIds.put(R.id.seat_view_4, 5);
        sViewsWithIds.put(R.id.seat_view_5, 6);
        sViewsWithIds.put(R.id.seat_view_6, 7);
        sViewsWithIds.put(R.id.seat_view_7, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ChatRoomSeatStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus eight seat ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatRoomSeatStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[1]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[2]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[3]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[4]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[5]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[6]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[7]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the id and value are ignored and true is returned
        // for every call.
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
            // Nothing is bound, so a rebind only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
