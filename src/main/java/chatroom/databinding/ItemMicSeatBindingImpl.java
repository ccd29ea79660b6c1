/*
 * Maps the mic seat item layout onto the view fields declared by ChatRoomSeatViewBinding. The
 * public constructor walks the inflated view tree once through mapBindings, which uses
 * sViewsWithIds to put each tagged view at a fixed array slot. The private constructor then hands
 * those views to the superclass in its own parameter order. The only state is mDirtyFlags:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No expressions are bound, so a rebind changes no view.
 */
package chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class ItemMicSeatBindingImpl extends ChatRoomSeatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 14 ids take slots 1 to 14, and a slot number changed here must also change the matching
        // cast index in the private constructor.
        sViewsWithIds.put(R.id.wave_view, 1);
        sViewsWithIds.put(R.id.iv_chat_role, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.ll_vote, 4);
        sViewsWithIds.put(R.id.tv_vote, 5);
        sViewsWithIds.put(R.id.civ_head, 6);
        sViewsWithIds.put(R.id.iv_head_wear_png, 7);
        sViewsWithIds.put(R.id.svga_head, 8);
        sViewsWithIds.put(R.id.iv_item_music_auth, 9);
        sViewsWithIds.put(R.id.iv_item_mute_mic, 10);
        sViewsWithIds.put(R.id.iv_default, 11);
        sViewsWithIds.put(R.id.iv_pic_head, 12);
        sViewsWithIds.put(R.id.iv_expression, 13);
        sViewsWithIds.put(R.id.tv_leave_state, 14);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemMicSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 15 is the highest slot, 14, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMicSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example bindings[6]
        // (civ_head) comes first. The local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.caltatia.basewidgets.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.caltatia.businessbase.widget.MHWaterEffectView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag that mapBindings used to recognise the root. setRootTag then stores
        // this binding on the root view, so it can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the single dirty bit; any nonzero value makes hasPendingBindings
                // return true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, and after it hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
