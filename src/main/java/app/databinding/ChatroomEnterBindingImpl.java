/*
 * Binds an inflated view tree to ChatroomGiftNoticeBinding. mapBindings places the root and four
 * id'd views in a five-slot array, and the constructor hands slots 2, 3, 4 and 1 to the base in
 * its parameter order. It keeps slot 0 as the root FrameLayout, tags the root with this binding
 * and marks itself dirty, and mDirtyFlags is then the only state it changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.basewidgets.LoopTextView;
import com.caltatia.businessbase.R;

/**
 * Fills ChatroomGiftNoticeBinding from fragment_chatroom_gift_notice. No variables are bound, so a
 * rebind only clears the dirty flag.
 */
public class ChatroomEnterBindingImpl extends ChatroomGiftNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table, not the base constructor: root_container is slot 1 but is
        // passed last, as the LinearLayout.
        sViewsWithIds.put(R.id.root_container, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.noble_background, 3);
        sViewsWithIds.put(R.id.content_text, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ChatroomEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatroomEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: avatar sits in slot 2 and goes first as CircleImageView; content_text in slot 4
        // goes third as LoopTextView. Reordering either list without the other casts a view to the
        // wrong type.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (LoopTextView) bindings[4]
                , (LinearLayout) bindings[1]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
