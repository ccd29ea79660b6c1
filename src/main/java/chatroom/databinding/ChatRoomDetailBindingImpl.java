/*
 * Binding for the chat room detail layout that finds all 37 indexed nodes of the inflated tree in
 * one pass, hands them to the base class, and keeps the six included-layout bindings in step with
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding first and then forward to the included bindings. No expressions are bound here, so
 * executeBindings only clears flags and runs the included bindings; mDirtyFlags, guarded by this
 * object's monitor, records which parts need a rebind.
 */
package chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingids.BR;
import com.caltatia.modulechatroom.R;

public class ChatRoomDetailBindingImpl extends ActivityChatRoomDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the bindings array: slots 0 to 3 are the four containers, 4 to 9 the
        // included layouts, and 10 to 36 the views with ids. Each setIncludes call gives the
        // container slot that holds the includes, then their layout names, slots and resources;
        // for example, container 0 holds the room background in slot 4 and the input view in slot
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_room_bg", "input_view"},
            new int[] {4, 9},
            new int[] { R.layout.layout_room_bg,
                R.layout.input_view});
        sIncludes.setIncludes(1, 
            new String[] {"layout_chatroom_top", "view_manager"},
            new int[] {5, 8},
            new int[] { R.layout.layout_chatroom_top,
                R.layout.view_manager});
        sIncludes.setIncludes(2, 
            new String[] {"layout_mic_area"},
            new int[] {6},
            new int[] { R.layout.layout_mic_area});
        sIncludes.setIncludes(3, 
            new String[] {"layout_message_area"},
            new int[] {7},
            new int[] { R.layout.layout_message_area});
        // Maps each view id to its slot; fl_adv goes to 30, so bindings[30] is cast to FrameLayout
        // and passed as flAdv. A slot changed here must also change at the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status, 10);
        sViewsWithIds.put(R.id.water_effect_view, 11);
        sViewsWithIds.put(R.id.iv_host_default, 12);
        sViewsWithIds.put(R.id.ll_open_game, 13);
        sViewsWithIds.put(R.id.ll_hot, 14);
        sViewsWithIds.put(R.id.tv_peope_gift, 15);
        sViewsWithIds.put(R.id.tv_notice, 16);
        sViewsWithIds.put(R.id.ll_game_info, 17);
        sViewsWithIds.put(R.id.tv_game_info, 18);
        sViewsWithIds.put(R.id.iv_chat_role, 19);
        sViewsWithIds.put(R.id.tv_label, 20);
        sViewsWithIds.put(R.id.ll_vote, 21);
        sViewsWithIds.put(R.id.tv_vote, 22);
        sViewsWithIds.put(R.id.civ_manage_head, 23);
        sViewsWithIds.put(R.id.svga_manage_head, 24);
        sViewsWithIds.put(R.id.iv_mute_mic, 25);
        sViewsWithIds.put(R.id.iv_music_auth, 26);
        sViewsWithIds.put(R.id.iv_manage_amuse, 27);
        sViewsWithIds.put(R.id.iv_pic_head, 28);
        sViewsWithIds.put(R.id.tv_leave_state, 29);
        sViewsWithIds.put(R.id.fl_adv, 30);
        sViewsWithIds.put(R.id.bv_recommend, 31);
        sViewsWithIds.put(R.id.iv_delete, 32);
        sViewsWithIds.put(R.id.fl_mic_status, 33);
        sViewsWithIds.put(R.id.tv_mic_status, 34);
        sViewsWithIds.put(R.id.tv_request_no, 35);
        sViewsWithIds.put(R.id.gift_effect_view, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The containers in slots 0 to 3 that hold the included layouts have no field in the base
     * class, so they are kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ChatRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, using the include table and the id map, and returns the
        // 37-slot array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ChatRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one per included binding, matching ids 0 to 5
        // in onFieldChange. Argument order follows the base constructor, not slot order.
        super(bindingComponent, root, 6
            , (com.caltatia.banner.HDBannerView) bindings[31]
            , (com.caltatia.basewidgets.CircleImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (com.caltatia.businessbase.widget.gift.ui.GiftEffectView) bindings[36]
            , (chatroom.databinding.InputViewBinding) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (chatroom.databinding.LayoutChatroomTopBinding) bindings[5]
            , (chatroom.databinding.LayoutMessageAreaBinding) bindings[7]
            , (chatroom.databinding.MicAreaBinding) bindings[6]
            , (chatroom.databinding.RoomBgBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.flyco.tablayout.widget.MsgView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[10]
            , (com.caltatia.businessbase.widget.MHWaterEffectView) bindings[11]
            , (chatroom.databinding.ViewManagerBinding) bindings[8]
            );
        // Marks each included binding as contained by this one; viewManager is marked further
        // down, after the containers are read.
        this.setContainedBinding(this.inputView);
        this.setContainedBinding(this.chatTopLayout);
        this.setContainedBinding(this.messageAreaLayout);
        this.setContainedBinding(this.micAreaLayout);
        this.setContainedBinding(this.roomBgLayout);
        // initialize fields
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the container carried, now that it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.setContainedBinding(this.viewManager);
        // Attaches this binding to the root view, so later lookups on that root return it.
        setRootTag(root);
        // A full invalidate requests a rebind, and hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which belongs to no included layout; it replaces the all-ones
                // start value.
                mDirtyFlags = 0x40L;
        }
        roomBgLayout.invalidateAll();
        chatTopLayout.invalidateAll();
        micAreaLayout.invalidateAll();
        messageAreaLayout.invalidateAll();
        viewManager.invalidateAll();
        inputView.invalidateAll();
        // Children are invalidated first, so when the requested rebind reaches executeBindings
        // each child has pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock, then each child in turn; the
            // first pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roomBgLayout.hasPendingBindings()) {
            return true;
        }
        if (chatTopLayout.hasPendingBindings()) {
            return true;
        }
        if (micAreaLayout.hasPendingBindings()) {
            return true;
        }
        if (messageAreaLayout.hasPendingBindings()) {
            return true;
        }
        if (viewManager.hasPendingBindings()) {
            return true;
        }
        if (inputView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set here and then passed to every included binding, so all six share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        roomBgLayout.setLifecycleOwner(lifecycleOwner);
        chatTopLayout.setLifecycleOwner(lifecycleOwner);
        micAreaLayout.setLifecycleOwner(lifecycleOwner);
        messageAreaLayout.setLifecycleOwner(lifecycleOwner);
        viewManager.setLifecycleOwner(lifecycleOwner);
        inputView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping, not constructor order: 0 roomBgLayout, 1
        // micAreaLayout, 2 chatTopLayout, 3 messageAreaLayout, 4 viewManager, 5 inputView. Any
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomBgLayout((chatroom.databinding.RoomBgBinding) object, fieldId);
            case 1 :
                return onChangeMicAreaLayout((chatroom.databinding.MicAreaBinding) object, fieldId);
            case 2 :
                return onChangeChatTopLayout((chatroom.databinding.LayoutChatroomTopBinding) object, fieldId);
            case 3 :
                return onChangeMessageAreaLayout((chatroom.databinding.LayoutMessageAreaBinding) object, fieldId);
            case 4 :
                return onChangeViewManager((chatroom.databinding.ViewManagerBinding) object, fieldId);
            case 5 :
                return onChangeInputView((chatroom.databinding.InputViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomBgLayout(chatroom.databinding.RoomBgBinding RoomBgLayout, int fieldId) {
        // Only BR._all, a change to every property of the included binding, marks it dirty; any
        // other field id returns false and leaves the flags alone. The five handlers below work
        // the same way, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is flag 0, so after this hasPendingBindings returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMicAreaLayout(chatroom.databinding.MicAreaBinding MicAreaLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTopLayout(chatroom.databinding.LayoutChatroomTopBinding ChatTopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageAreaLayout(chatroom.databinding.LayoutMessageAreaBinding MessageAreaLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewManager(chatroom.databinding.ViewManagerBinding ViewManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputView(chatroom.databinding.InputViewBinding InputView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in this fixed order.
        executeBindingsOn(roomBgLayout);
        executeBindingsOn(chatTopLayout);
        executeBindingsOn(micAreaLayout);
        executeBindingsOn(messageAreaLayout);
        executeBindingsOn(viewManager);
        executeBindingsOn(inputView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomBgLayout
        flag 1 (0x2L): micAreaLayout
        flag 2 (0x4L): chatTopLayout
        flag 3 (0x8L): messageAreaLayout
        flag 4 (0x10L): viewManager
        flag 5 (0x20L): inputView
        flag 6 (0x40L): null
    flag mapping end*/
}
