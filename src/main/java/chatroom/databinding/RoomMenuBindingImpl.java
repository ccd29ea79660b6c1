/*
 * Wraps a FrameLayout-rooted menu tree of three icons, five row containers and two action texts,
 * handing each to the parent binding through an eleven-slot array from mapBindings. Beyond the
 * view lookup, the binding tracks one dirty flag. The constructor sets it through invalidateAll
 * and executeBindings clears it, since nothing is bound by expression.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Binding for layout dialog_chat_room_top_more_bottom (root tag "layout/dialog_chat_room_top_more_bottom_0"): each id'd view goes to the TopMoreBottomDialogBinding field of the same name. */
public class RoomMenuBindingImpl extends TopMoreBottomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads; for example,
        // icon_bottom fills slot 1, the first ImageView argument, and text_confirm fills slot 10,
        // the last TextView.
        sViewsWithIds.put(R.id.icon_bottom, 1);
        sViewsWithIds.put(R.id.icon_more, 2);
        sViewsWithIds.put(R.id.icon_top, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.layout_copy, 5);
        sViewsWithIds.put(R.id.layout_report, 6);
        sViewsWithIds.put(R.id.layout_share, 7);
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.text_cancel, 9);
        sViewsWithIds.put(R.id.text_confirm, 10);
    }

    public RoomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root in slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RoomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a check from another thread sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
