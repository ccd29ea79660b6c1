/*
 * Concrete binding for dialog_room_own_card that has no variables and no expressions. Construction
 * asks mapBindings to collect the root FrameLayout plus fifteen id-bearing views into an array,
 * using the static id-to-slot table. The private constructor then casts each slot and passes it to
 * RoomOwnCardBinding. Rebinding only tracks a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. The table is static and
 * shared by all instances.
 */
package chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.modulechatroom.R;

public class RoomOwnCardBindingImpl extends RoomOwnCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The initial value -1L has every bit set, so a new binding reports pending bindings until the
     * first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The table uses slots 1 to 15 and leaves slot 0 for the root FrameLayout, which the
        // constructor reads from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_cover, 1);
        sViewsWithIds.put(R.id.tv_room_name, 2);
        sViewsWithIds.put(R.id.tv_room_id, 3);
        sViewsWithIds.put(R.id.iv_report, 4);
        sViewsWithIds.put(R.id.ll_org, 5);
        sViewsWithIds.put(R.id.iv_family_cover, 6);
        sViewsWithIds.put(R.id.tv_family_name, 7);
        sViewsWithIds.put(R.id.tv_family_id, 8);
        sViewsWithIds.put(R.id.ll_own, 9);
        sViewsWithIds.put(R.id.iv_own_head, 10);
        sViewsWithIds.put(R.id.tv_own_name, 11);
        sViewsWithIds.put(R.id.ll_charm, 12);
        sViewsWithIds.put(R.id.ll_wealth, 13);
        sViewsWithIds.put(R.id.ll_online_list, 14);
        sViewsWithIds.put(R.id.tv_game_ruler, 15);
    }

    public RoomOwnCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 means slots 0 to 15. Mapping an id to slot 16 or higher without
        // raising this number would overflow the array, and the constructor's cast indices would
        // also need to change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so the binding pass only marks the state as clean,
            // for example 1 becomes 0.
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
            // Setting the flag to 1 is enough to make hasPendingBindings return true.
            // requestRebind then schedules executeBindings, which clears the flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id and value is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so no change triggers a rebind.
        return false;
    }

    private RoomOwnCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. 6 (iv_family_cover) goes to headImage,
        // 10 (iv_own_head) to ownerHeadImage, 4 (iv_report) to reportIcon and 1 (iv_room_cover) to
        // familyCoverImage. Then 12, 14, 5, 9 and 13 go to the charm, online, org, own and wealth
        // layouts, and 8, 7, 15, 11, 3 and 2 go to the family id, family name, game ruler, owner
        // name, room id and room name texts. Each cast throws ClassCastException if the view with
        // that id has another type.
        super(bindingComponent, root, 0,
                (CircleImageView) bindings[6],
                (CircleImageView) bindings[10],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings read. setRootTag then stores
        // this binding on the root view, so later bind calls on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, which clears the dirty flag.
        invalidateAll();
    }
}
