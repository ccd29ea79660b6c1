/*
 * Binds the guild info activity layout to GuildInfoBinding. A static table gives ten views fixed
 * slots, mapBindings finds them under the root, and the constructor passes them to the parent in
 * slot order. The layout has no variables or observed fields, so the dirty flag only records
 * whether a rebind is pending. invalidateAll sets the flag and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package guild.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemyguild.R;

/**
 * Binding of layout/activity_guild_info_0 (the module mapper names it ActivityGuildInfoBinding).
 */
public class ActivityGuildInfoBinding extends GuildInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and these ten ids take slots 1 to 10. The numbers must agree with
        // the casts in the private constructor. Slots 1–4 are cast to LinearLayout and 5–10 to
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_guild_intro, 1);
        sViewsWithIds.put(R.id.ll_guild_member, 2);
        sViewsWithIds.put(R.id.ll_guild_name, 3);
        sViewsWithIds.put(R.id.ll_guild_notice, 4);
        sViewsWithIds.put(R.id.tv_guild_intro, 5);
        sViewsWithIds.put(R.id.tv_guild_member, 6);
        sViewsWithIds.put(R.id.tv_guild_name, 7);
        sViewsWithIds.put(R.id.tv_guild_notice, 8);
        sViewsWithIds.put(R.id.tv_room_name, 9);
        sViewsWithIds.put(R.id.tv_exit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGuildInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root plus the ten ids above. Adding an id to the table means
        // raising this count with it, or mapBindings has no room for the new slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuildInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is passed because nothing in this layout is observed, which is
        // also why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root gets no binding-specific tag of its own. Its tag is emptied here so that
        // setRootTag can attach this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending pass, so executeBindings runs once after construction even
        // though nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any nonzero value, including the all-ones
                // starting value, counts as pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the same lock means an invalidateAll that arrives after
            // this point sets a fresh bit and schedules another pass. It is not lost.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
