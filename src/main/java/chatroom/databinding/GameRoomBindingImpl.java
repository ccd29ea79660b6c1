/*
 * Binds the fragment_chat_room_seat_style1 layout, a seat screen with seven seat backgrounds and
 * name labels, five seat views, three seat rows, five tab icons, game background and logo views,
 * and device rows. mapBindings walks the inflated tree once and fills a 36-slot array by id. The
 * private constructor casts each slot to its expected class and passes them to
 * ChatRoomSeatStyle1Binding in slot order. After construction the binding only tracks a single
 * dirty bit, because it declares no variables or observed fields, and executeBindings just clears
 * that bit.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Binding for layout fragment_chat_room_seat_style1 (root tag "layout/fragment_chat_room_seat_style1_0"): each id'd view goes to the ChatRoomSeatStyle1Binding field of the same name. */
public class GameRoomBindingImpl extends ChatRoomSeatStyle1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings only looks for the ids in sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array, and slot 0 is always the
        // root. Slot numbers must be unique and must line up with the cast list in the private
        // constructor.
        sViewsWithIds.put(R.id.root_frame, 1);
        sViewsWithIds.put(R.id.iv_seat_bg1, 2);
        sViewsWithIds.put(R.id.iv_seat_bg2, 3);
        sViewsWithIds.put(R.id.iv_seat_bg3, 4);
        sViewsWithIds.put(R.id.iv_seat_bg4, 5);
        sViewsWithIds.put(R.id.iv_seat_bg5, 6);
        sViewsWithIds.put(R.id.iv_seat_bg6, 7);
        sViewsWithIds.put(R.id.iv_seat_bg7, 8);
        sViewsWithIds.put(R.id.ll_seat_row1, 9);
        sViewsWithIds.put(R.id.ll_seat_row2, 10);
        sViewsWithIds.put(R.id.ll_seat_row3, 11);
        // Slots 12 to 16 must be ChatRoomSeatView instances, as the matching casts below require.
        sViewsWithIds.put(R.id.seat_view1, 12);
        sViewsWithIds.put(R.id.seat_view2, 13);
        sViewsWithIds.put(R.id.seat_view3, 14);
        sViewsWithIds.put(R.id.seat_view4, 15);
        sViewsWithIds.put(R.id.seat_view5, 16);
        sViewsWithIds.put(R.id.tv_seat_name1, 17);
        sViewsWithIds.put(R.id.tv_seat_name2, 18);
        sViewsWithIds.put(R.id.tv_seat_name3, 19);
        sViewsWithIds.put(R.id.tv_seat_name4, 20);
        sViewsWithIds.put(R.id.tv_seat_name5, 21);
        sViewsWithIds.put(R.id.tv_seat_name6, 22);
        sViewsWithIds.put(R.id.tv_seat_name7, 23);
        // Slots 24 to 28 hold the five tab icons, numbered iv_tab0 through iv_tab4.
        sViewsWithIds.put(R.id.iv_tab0, 24);
        sViewsWithIds.put(R.id.iv_tab1, 25);
        sViewsWithIds.put(R.id.iv_tab2, 26);
        sViewsWithIds.put(R.id.iv_tab3, 27);
        sViewsWithIds.put(R.id.iv_tab4, 28);
        sViewsWithIds.put(R.id.tv_user_detail, 29);
        sViewsWithIds.put(R.id.fr_game_bg, 30);
        sViewsWithIds.put(R.id.ll_tab, 31);
        sViewsWithIds.put(R.id.iv_game_logo, 32);
        sViewsWithIds.put(R.id.iv_game_bg, 33);
        sViewsWithIds.put(R.id.ll_device, 34);
        // The highest slot is 35, which sets the array size used below.
        sViewsWithIds.put(R.id.ll_device_local, 35);
    }

    public GameRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the highest slot, 35, plus one. A new id needs both a new put with slot 36 and
        // this size raised to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private GameRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tracks no observable fields. The casts cover slots 1 to 35 in order, and a view
        // whose class differs from its cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[12]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[13]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[14]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[15]
            , (com.caltatia.modulechatroom.ui.ChatRoomSeatView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root was cast to FrameLayout and had its layout tag cleared just above; storing the
        // binding on it lets a later lookup from that view return this instance.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings on another thread.
            mDirtyFlags = 0x1L;
        }
        // The call sits outside the synchronized block, so the lock is not held while the rebind
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; with only bit 0x1 ever set, this just checks
            // whether invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones at field initialization, then narrowed to 0x1 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
