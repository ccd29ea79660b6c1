/*
 * Concrete binding for a tags dialog. Its constructor finds the root LinearLayout and four tagged
 * views in one pass and hands the four to DialogTagsBinding. After that only a single dirty bit is
 * tracked: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the lock on this.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.R;

/**
 * Fills DialogTagsBinding from dialog_tags. No variables are bound, so a rebind only clears the
 * dirty flag.
 */
public class TagsLayoutBindingImpl extends DialogTagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.confirm_text, 3);
        sViewsWithIds.put(R.id.tags_recycler, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1. Field
     * initializers run after super() returns, so this value is in place before that call.
     */
    private long mDirtyFlags = -1L;

    public TagsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TagsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order, as 4, 2, 3, 1: the RecyclerView first, then the title,
        // confirm and cancel texts.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carried for mapBindings. setRootTag then stores this
        // binding on root, so later lookups on that view return this object.
        this.rootLayout.setTag(null);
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
        // Reports every variable as accepted and stores nothing, so the dirty flag never gets bits
        // beyond 0x1.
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
