/*
 * Fills ActivityWebviewBaseBinding from an inflated view tree. mapBindings sorts the root and
 * three id'd views into a four-slot array. The private constructor casts slots 1 to 3 to
 * WebViewBase, ProgressBar and SVGAImageView in the order the base constructor takes them, and
 * keeps slot 0 as the root FrameLayout. No variables or observed fields exist, so the dirty flag
 * is the only state and a rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class ActivityWebviewBaseBindingImpl extends ActivityWebviewBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // activity_webview_layout is slot 1 and is cast to WebViewBase below. iv_back is slot 2.
        sViewsWithIds.put(R.id.web_view, 1);
        // progress_bar goes to slot 2 and svga_image_view to slot 3; each index must match the
        // cast applied to that slot in the constructor, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.svga_image_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebviewBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltatia.businessbase.widget.webview.WebViewBase) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root after the root has been read from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which only clears it again.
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
        // Accepts any id and value without storing either, so every variable reports as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
