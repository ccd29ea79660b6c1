/*
 * Binds the fragment_chatroom_noble_enter_room layout: an avatar, a container, an icon, a banner
 * row, two SVGA image views and nickname and message texts. These are found by id into a nine-slot
 * array and handed to NobleEnterRoomBinding in slot order. The binding declares no variables, so
 * its rebind cycle only sets and clears one dirty bit.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Binding for layout fragment_chatroom_noble_enter_room (root tag "layout/fragment_chatroom_noble_enter_room_0"): each id'd view goes to the NobleEnterRoomBinding field of the same name. */
public class NobleEnterTipBinding extends NobleEnterRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.banner_layout, 4);
        // Slots 5 and 6 must be SVGAImageView instances, as the casts below require.
        sViewsWithIds.put(R.id.svga_effect, 5);
        sViewsWithIds.put(R.id.svga_background, 6);
        sViewsWithIds.put(R.id.nickname, 7);
        // message has the highest slot, 8, with the root in slot 0.
        sViewsWithIds.put(R.id.message, 8);
    }

    public NobleEnterTipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 is slot 8 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NobleEnterTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slots 1 to 8 in order; a layout whose view classes differ makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.caltatia.basewidgets.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers the binding on the root, which must be a FrameLayout for the cast above to
        // succeed.
        setRootTag(root);
        // Starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write consistent with readers on other threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work until executeBindings has reset the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view values are written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1 when invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
