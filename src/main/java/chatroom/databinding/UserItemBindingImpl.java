/*
 * Maps a FrameLayout-rooted row onto its parent binding's fields: an avatar, a gender-age view, a
 * level view and two text views. The public constructor gathers six slots with mapBindings. The
 * private constructor casts slots 1 to 5 in order, registers the binding on the row root and
 * requests a first rebind, which does no more than clear the dirty flag.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Binding for layout item_invite_user_list (root tag "layout/item_invite_user_list_0"): each id'd view goes to its ItemInviteUserListBinding field (the layout carries the ids ChatRoomInviteUserAdapter reads). */
public class UserItemBindingImpl extends ItemInviteUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here fix the constructor's cast order; for example, level_view in slot 3
        // becomes the LevelView argument.
        sViewsWithIds.put(R.id.civ_avatar, 1);
        sViewsWithIds.put(R.id.gender_age, 2);
        sViewsWithIds.put(R.id.level_view, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_invite_up_mic, 5);
    }

    public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltatia.basewidgets.CircleImageView) bindings[1]
            , (com.caltatia.basewidgets.GenderView) bindings[2]
            , (com.caltatia.basewidgets.LevelView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
