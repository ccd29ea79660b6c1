/*
 * Passes seven views of the edit-guild layout to the EditGuildBinding constructor (the intro, name
 * and notice EditTexts, the CircleImageView, two count TextViews and the save TextView) and keeps
 * the root LinearLayout itself. Each id's slot in sViewsWithIds decides which bindings entry the
 * constructor casts, so the id table and the casts must change together. Nothing is bound, so
 * executeBindings only reads and clears the dirty flags.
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
 * Binding of layout/activity_edit_guild_0 (the module mapper names it ActivityEditGuildBinding).
 */
public class ActivityEditGuildBinding extends EditGuildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 match the cast order in the super call below; slot 0 is the root.
        sViewsWithIds.put(R.id.et_guild_intro, 1);
        sViewsWithIds.put(R.id.et_guild_name, 2);
        sViewsWithIds.put(R.id.et_guild_notice, 3);
        sViewsWithIds.put(R.id.iv_guild, 4);
        sViewsWithIds.put(R.id.tv_intro_count, 5);
        sViewsWithIds.put(R.id.tv_notice_count, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityEditGuildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditGuildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has another type in the layout makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.caltatia.basewidgets.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no case exists and every change is left unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
