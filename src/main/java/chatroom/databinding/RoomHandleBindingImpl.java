/*
 * Supplies the concrete fragment_room_handle binding rooted at a FrameLayout; it has no variables
 * and no observable fields. The public constructor hands the id table to mapBindings, which fills
 * a 27-slot array from the view tree. The private constructor casts those slots into the
 * superclass fields, clears the root's tag, registers itself on the root and requests the first
 * rebind. executeBindings has no expressions to evaluate and only resets dirtyFlags. invalidateAll
 * sets that flag and hasPendingBindings reads it, each under this object's lock.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class RoomHandleBindingImpl extends RoomHandleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 26, with 0 reserved for the root, which is why 27 is passed to
        // mapBindings. Adding an id here means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_view, 1);
        sViewsWithIds.put(R.id.ll_list, 2);
        sViewsWithIds.put(R.id.tv_see_his_info, 3);
        sViewsWithIds.put(R.id.view_see_his_info, 4);
        sViewsWithIds.put(R.id.tv_clear_vote, 5);
        sViewsWithIds.put(R.id.view_clear_vote, 6);
        sViewsWithIds.put(R.id.tv_send_gift, 7);
        sViewsWithIds.put(R.id.view_send_gift, 8);
        sViewsWithIds.put(R.id.tv_music, 9);
        sViewsWithIds.put(R.id.view_music, 10);
        sViewsWithIds.put(R.id.tv_set_admin, 11);
        sViewsWithIds.put(R.id.view_set_admin, 12);
        sViewsWithIds.put(R.id.tv_msg, 13);
        sViewsWithIds.put(R.id.view_msg, 14);
        sViewsWithIds.put(R.id.tv_mic, 15);
        sViewsWithIds.put(R.id.view_mic, 16);
        sViewsWithIds.put(R.id.tv_down_mic, 17);
        sViewsWithIds.put(R.id.view_down_mic, 18);
        sViewsWithIds.put(R.id.tv_up_mic, 19);
        sViewsWithIds.put(R.id.view_up_mic, 20);
        sViewsWithIds.put(R.id.tv_leave_room, 21);
        sViewsWithIds.put(R.id.view_leave_room, 22);
        sViewsWithIds.put(R.id.tv_invite_up_mic, 23);
        sViewsWithIds.put(R.id.view_invite_up_mic, 24);
        sViewsWithIds.put(R.id.tv_forbid_mic, 25);
        sViewsWithIds.put(R.id.tv_cancel, 26);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public RoomHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RoomHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, the third
        // argument, tvCancel, is slot 26, which the table assigns to tv_cancel, and tvForbidMic is
        // slot 25. A wrong index raises ClassCastException only when the slot's type differs; a
        // TextView passed where a View is expected goes unnoticed.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the root's tag. Clearing it and then calling setRootTag
        // leaves this binding as the entry stored on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit of dirtyFlags; this lowers it to 0x1 and
        // schedules executeBindings.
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any id.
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
            // Clearing the flag is the entire rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
    // Nonzero while a rebind is pending; starts with all bits set.
    private  long dirtyFlags = 0xffffffffffffffffL;
}
