/*
 * Binds a FrameLayout-rooted tree to the parent binding's fields: an avatar, a content row, an
 * animation view, a title text and an included layout_noble_header. mapBindings fills a six-slot
 * array from the id table and the include table. The private constructor hands those slots to the
 * parent, then links the included binding as a child. Invalidation, the pending check and
 * executeBindings each pass through to that child, so the two bindings refresh together.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Binding for layout fragment_chatroom_enter_room (root tag "layout/fragment_chatroom_enter_room_0"): each id'd view goes to the EnterRoomFragmentBinding field of the same name. */
public class NobleUserItemBindingImpl extends EnterRoomFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under view index 0, the root, and its binding lands in slot 3,
        // which is why the id table skips 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_noble_header"},
            new int[] {3},
            new int[] {R.layout.layout_noble_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.gift_animation, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }

    public NobleUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NobleUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caltatia.basewidgets.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (chatroom.databinding.NobleHeaderBinding) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Makes the included binding report to this one; includeBar must already have been
        // assigned by the parent constructor.
        setContainedBinding(this.includeBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole tree, even when this binding's
        // own flag is clear.
        if (includeBar.hasPendingBindings()) {
            return true;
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
        // Runs the included binding's pending work after this binding's flag has been cleared.
        executeBindingsOn(includeBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
