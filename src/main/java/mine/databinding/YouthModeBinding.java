/*
 * Connects the youth mode open/close layout to its base binding class: an icon, a title, a
 * description and an action text are fetched by id once. Construction maps five slots, passes
 * slots 1 to 4 to the superclass, detaches the root's marker tag, registers the binding on the
 * root and queues one rebind. Because the layout declares no variables or observables, that rebind
 * and every later one only clear the dirty flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_open_or_close_youth_mode behind ActivityOpenOrCloseYouthModeBinding (root tag "layout/activity_open_or_close_youth_mode_0"): no variables, views found once. */
public class YouthModeBinding extends ActivityOpenOrCloseYouthModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Slot numbers index the bindings array and must follow the superclass parameter order:
        // the icon first, then the title, description and action texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulemine.R.id.icon_view, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.title_text, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.description_text, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.action_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public YouthModeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private YouthModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slots 2 to 4 TextViews, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried for mapping; the binding itself is stored
        // separately by setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting flag into 1 and requests one executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since only zero and nonzero are ever distinguished.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is dropped and true is reported for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing here ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Rebinding is only this reset, which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set so the binding reports pending work until the constructor runs
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
