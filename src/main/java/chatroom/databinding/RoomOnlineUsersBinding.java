/*
 * Passes a QMUIFrameLayout root and four views found by id to the ItemRecommendExpandColumnBinding
 * superclass; nothing is bound from variables or observed fields. The public constructor builds
 * the view array with mapBindings. The private one passes the views up, clears the tag of the
 * inherited container, stores this binding on root and schedules a rebind. It keeps no root field
 * of its own.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class RoomOnlineUsersBinding extends ItemRecommendExpandColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_room, 1);
        sViewsWithIds.put(R.id.tv_room_name, 2);
        sViewsWithIds.put(R.id.tv_room_notice, 3);
        sViewsWithIds.put(R.id.ry_on_line_users_list, 4);
    }
    /**
     * The value -1 leaves every bit set, so a rebind is pending from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public RoomOnlineUsersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private RoomOnlineUsersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass order differs from slot order: the list at slot 4 is passed before the
        // texts at slots 2 and 3.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
