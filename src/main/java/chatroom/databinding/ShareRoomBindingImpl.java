/*
 * Concrete binding for dialog_share_room with nothing to bind. The constructor has mapBindings
 * place the root LinearLayout in slot 0 and eight id-bearing views in slots 1 to 8, following the
 * static table, and then passes them to ShareRoomBinding by position. After that the only state is
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class ShareRoomBindingImpl extends ShareRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view cast at construction.
        sViewsWithIds.put(R.id.ll_share_to_friend, 1);
        sViewsWithIds.put(R.id.tv_share_to_wx_friend, 2);
        sViewsWithIds.put(R.id.tv_share_to_wx_pyq, 3);
        sViewsWithIds.put(R.id.tv_share_to_qq_friend, 4);
        sViewsWithIds.put(R.id.tv_share_to_qq_zone, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.bottom_menu, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }

    public ShareRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slot 0 plus the eight slots in the table. Adding an id with a
        // higher slot needs this number raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, the binding pass only resets the pending state to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id and value are reported as accepted, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShareRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (bottom_menu), 6 (line), 1 (ll_share_to_friend) and 8 (tv_cancel) fill the first
        // four parameters. Slots 4, 5, 2 and 3 then go to the QQ friend, QQ zone, Wx friend and Wx
        // Pyq texts, matching the table ids. A wrong index still compiles whenever the types
        // match.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[7],
                (android.view.View) bindings[6],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding through setRootTag, so a
        // later bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending binding pass, which only clears the dirty flag.
        invalidateAll();
    }
}
