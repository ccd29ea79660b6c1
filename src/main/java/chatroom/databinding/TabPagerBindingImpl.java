/*
 * Concrete EditRoomActivityBinding for a layout whose root is a LinearLayout holding a
 * DslTabLayout and a CustomViewPager. mapBindings fills three slots using sViewsWithIds: the root
 * in slot 0, apply_tab in slot 1 and viewpager in slot 2. The private constructor casts them and
 * passes the tab layout, then the pager, to the superclass. After construction the binding is
 * tagged on the root and invalidated, so a rebind is requested that only resets mDirtyFlags.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabPagerBindingImpl extends EditRoomActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulechatroom.R.id.apply_tab, 1);
        sViewsWithIds.put(com.caltatia.modulechatroom.R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (com.caltatia.basewidgets.CustomViewPager) bindings[2]
            );
        // The root is cast to LinearLayout here, while the other Impl classes in this package cast
        // theirs to FrameLayout. The layout's root element must be a LinearLayout or this cast
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Synchronized on this, so clearing the flags cannot interleave with the synchronized
        // write in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
