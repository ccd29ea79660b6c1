/*
 * Concrete binding for fragment_chat with an almost empty rebind cycle. The static table maps each
 * view id to a slot, and mapBindings fills a six-slot array with the root in slot 0. The private
 * constructor then casts the slots into the parent's fields. With no variables or observed fields,
 * the dirty flag only records a full invalidation, which executeBindings clears.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltatia.modulechat.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indices into the array mapBindings returns. Slot 0 is reserved for the root,
        // so these start at 1 and the array size below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status, 1);
        sViewsWithIds.put(R.id.ll_center, 2);
        sViewsWithIds.put(R.id.social_type_tab, 3);
        sViewsWithIds.put(R.id.iv_chat_friend, 4);
        sViewsWithIds.put(R.id.social_viewpager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's order, for example ivChatFriend from slot 4
        // and vStatus from slot 1. A localFieldCount of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.angcyo.tablayout.DslTabLayout) bindings[3]
            , (com.caltatia.basewidgets.CustomViewPager) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on root.
        // invalidateAll then marks everything dirty so a rebind is scheduled.
        this.mRootLayout.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll and hasPendingBindings use. No view is
            // updated because no flag selects any work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
