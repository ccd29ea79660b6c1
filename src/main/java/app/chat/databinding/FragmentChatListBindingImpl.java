/*
 * Concrete binding for fragment_chat_list that also owns the binding of an included notice layout
 * and keeps it in step. mapBindings fills ten slots using two static tables, one for the include
 * and one for plain views. The constructor casts those slots into the parent's fields and links
 * the included binding. After that, invalidation, pending checks, the lifecycle owner and
 * executeBindings each reach the included binding as well. A BR.data change it reports sets a
 * dirty bit here.
 */
package app.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingids.BR;
import com.caltatia.modulechat.R;

public class FragmentChatListBindingImpl extends FragmentChatListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root (index 0) has an include. The included view, identified by the layout name
        // string, goes to slot 1 and gets its own binding for that layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"rc_customize_conversationlist_notice_view"},
            new int[] {1},
            new int[] {R.layout.rc_customize_conversationlist_notice_view});
        // Plain views take slots 2 to 9, after the root at 0 and the include at 1, giving the ten
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fr_banner, 2);
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.iv_banner_close, 4);
        sViewsWithIds.put(R.id.ll_notice, 5);
        sViewsWithIds.put(R.id.tv_open_setting, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.rc_refresh, 8);
        sViewsWithIds.put(R.id.rc_conversation_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public FragmentChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves a single observed-field slot, whose id 0 onFieldChange treats
        // as the included binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.caltatia.banner.HDBannerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (RcCustomizeConversationlistNoticeViewBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the included binding to this one, so a rebind it requests is forwarded here and
        // carried out from this binding's executeBindings.
        setContainedBinding(this.includedNoticeView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The child is invalidated too, so both report
                // pending bindings until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        includedNoticeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includedNoticeView.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onChangeIncludedLayout((RcCustomizeConversationlistNoticeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(RcCustomizeConversationlistNoticeViewBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // A BR.data change on the included binding sets bit 0x1, so flags of 0 become 0x1, or
            // 0x3 after invalidateAll. Returning true asks for a rebind, while other field ids
            // return false and leave the flags alone.
            case BR.data: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        includedNoticeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no view here depends on them.
            // executeBindingsOn then runs the included binding's pending work within this same
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedNoticeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedNoticeView
        flag 1 (0x2L): null
    flag mapping end*/
}
