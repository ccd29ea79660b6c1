/*
 * Concrete RechargeBinding for a layout whose FrameLayout root holds a web view widget and a back
 * image, with no data variables. The public constructor collects those views into a three-slot
 * array via mapBindings, and the private constructor passes the web view and the image to the
 * superclass. A one-bit dirty flag records a pending rebind, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class WebViewActivityBindingImpl extends RechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // activity_webview_layout takes slot 1 and iv_back takes slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_webview_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public WebViewActivityBindingImpl(@Nullable DataBindingComponent vBinding, @NonNull View root) {
        // The length of 3 is the root plus the two mapped ids.
        this(vBinding, root, ViewDataBinding.mapBindings(vBinding, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewActivityBindingImpl(DataBindingComponent vBinding, View root, Object[] bindings) {
        // Slot 1 is cast to the web view type and slot 2 to ImageView. Either cast throws if the
        // layout uses a different widget type for that id.
        super(vBinding, root, 0
            , (com.caltatia.businessbase.widget.webview.WebViewBase) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other bindings; its
        // layout tag is cleared next.
        this.rootLayout = (FrameLayout) bindings[0];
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
        // Returns true for any id and stores nothing.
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
            // There are no views to update; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
