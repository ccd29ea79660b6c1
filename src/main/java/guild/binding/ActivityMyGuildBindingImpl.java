/*
 * Builds the my-guild screen binding. It collects 22 views from the inflated tree: a
 * SmartRefreshLayout at slot 0, a LinearLayout with no ID at slot 1, and twenty views with IDs at
 * slots 2 to 21. It hands them to the base class in that class's field order. The layout has no
 * variables, so the dirty flag only records that a rebind is pending, and executeBindings clears
 * it.
 */
package guild.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltatia.modulemyguild.R;

public class ActivityMyGuildBindingImpl extends ActivityMyGuildBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbers here are positions in the bindings array. Slots 0 and 1 have no ID entry and are
        // located without one.
        sViewsWithIds.put(R.id.layout_guild_flow, 2);
        sViewsWithIds.put(R.id.layout_room_flow, 3);
        sViewsWithIds.put(R.id.layout_personal_flow, 4);
        sViewsWithIds.put(R.id.ll_guild_info, 5);
        sViewsWithIds.put(R.id.iv_guild, 6);
        sViewsWithIds.put(R.id.tv_guild_name, 7);
        sViewsWithIds.put(R.id.ll_guild_intro, 8);
        sViewsWithIds.put(R.id.tv_guild_intro, 9);
        sViewsWithIds.put(R.id.ll_my_room, 10);
        sViewsWithIds.put(R.id.tv_my_room, 11);
        sViewsWithIds.put(R.id.ll_guild_notice, 12);
        sViewsWithIds.put(R.id.tv_guild_notice, 13);
        sViewsWithIds.put(R.id.ll_my_guild_manager, 14);
        sViewsWithIds.put(R.id.ll_guild_room, 15);
        sViewsWithIds.put(R.id.tv_room_cnt, 16);
        sViewsWithIds.put(R.id.ll_guild_member, 17);
        sViewsWithIds.put(R.id.tv_user_cnt, 18);
        sViewsWithIds.put(R.id.ll_guild_apply, 19);
        sViewsWithIds.put(R.id.tv_apply_total, 20);
        sViewsWithIds.put(R.id.tv_join_guild, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyGuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot numbers are not ascending. For
        // example, guildApplyLayout takes slot 19 (ll_guild_apply), and the two flow views come
        // from slots 4 and 3, personal before room.
        super(bindingComponent, root, 0
            , (com.caltatia.basewidgets.CircleImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The inner LinearLayout has no base field, so it is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        // Both views without IDs had tags used to locate them. The tags are cleared before the
        // root tag is set.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it and calling requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever any bit is set, including the all-ones start value that
            // exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields tracked, no field change can call for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
