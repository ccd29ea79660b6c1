package guild.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.RoomTypeView;
import com.caltatia.modulemyguild.R;

/**
 * Concrete binding for item_guild_room. It holds views only and has no layout variables.
 */
public class GuildRoomBindingImpl extends GuildRoomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids in slots 1 to 14 plus the root in slot 0 give the 15 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_room, 1);
        sViewsWithIds.put(R.id.room_type_view, 2);
        sViewsWithIds.put(R.id.tv_room_name, 3);
        sViewsWithIds.put(R.id.tv_room_id, 4);
        sViewsWithIds.put(R.id.iv_hot, 5);
        sViewsWithIds.put(R.id.tv_room_hot, 6);
        sViewsWithIds.put(R.id.ll_data, 7);
        sViewsWithIds.put(R.id.tv_data, 8);
        sViewsWithIds.put(R.id.tv_total_room_flow, 9);
        sViewsWithIds.put(R.id.tv_normal_total_room_flow, 10);
        sViewsWithIds.put(R.id.tv_room_flow_mic_num, 11);
        sViewsWithIds.put(R.id.tv_room_flow_total_time, 12);
        sViewsWithIds.put(R.id.tv_break_off_an_engagement, 13);
        sViewsWithIds.put(R.id.tv_freeze, 14);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public GuildRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GuildRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow superclass parameter order. hotIcon takes slot 5 and roomIcon slot 1,
        // ending with totalRoomFlowText at slot 9.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RoomTypeView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // The layout root must be a ConstraintLayout, or the cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to one dirty bit and schedules executeBindings.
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
        // No variables exist; any id is reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; only the pending flag is cleared.
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
