/*
 * Builds the concrete binding for a layout by walking the inflated view tree once and handing
 * twelve views to the ConversationItemBinding constructor. sViewsWithIds gives each view id an
 * array slot, mapBindings fills an array of that size, and the private constructor casts each slot
 * to its view type. No variables or observable fields exist, so mDirtyFlags only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.caltatia.businessbase.R;

public class ConversationItemBindingImpl extends ConversationItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not in the map and holds
        // the root, so the eleven ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_conversation_portrait_rl, 1);
        sViewsWithIds.put(R.id.rc_conversation_portrait, 2);
        sViewsWithIds.put(R.id.rc_conversation_title, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.rc_conversation_content, 5);
        sViewsWithIds.put(R.id.rc_conversation_date, 6);
        sViewsWithIds.put(R.id.rc_conversation_no_disturb, 7);
        sViewsWithIds.put(R.id.rc_conversation_read_receipt, 8);
        sViewsWithIds.put(R.id.rc_conversation_unread, 9);
        sViewsWithIds.put(R.id.rc_conversation_unread_bg, 10);
        sViewsWithIds.put(R.id.rc_conversation_unread_count, 11);
    }

    public ConversationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven mapped ids plus the root slot; a slot whose view is not found
        // stays null, and casting null passes it on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConversationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 (iv_vip) comes
        // first and slot 0, the root QMUIFrameLayout, comes fourth. The 0 after root says no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (QMUIFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.caltatia.basewidgets.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find the root; this must run after mapping,
        // which is why mapping happens inside the delegating constructor call.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers ran once super returned, so this replaces the all-ones start value
        // with 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; the lock keeps this write from
                // interleaving with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while the flag is nonzero; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: there are no expressions, so no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
