/*
 * Implements PersonalBusinessCardBinding for dialog_fragment_room_personal_business_card. One walk
 * of the view tree fills a 33-slot array: the root in slot 0 and 32 id'd views in slots 1 to 32.
 * Each slot is cast to its view type and passed positionally to the base constructor. The layout
 * binds no variables, so after construction the dirty flag is 0x1 until executeBindings clears it,
 * and all content comes from callers writing to the fields.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Binding for layout dialog_fragment_room_personal_business_card (root tag "layout/dialog_fragment_room_personal_business_card_0"): each id'd view goes to the PersonalBusinessCardBinding field of the same name. */
public class DialogChatroomUserCardBindingImpl extends PersonalBusinessCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not layout order, decide constructor positions. gender_view at 1 is
        // therefore the first view argument, and divider at 32 the last.
        sViewsWithIds.put(R.id.gender_view, 1);
        sViewsWithIds.put(R.id.level_view, 2);
        sViewsWithIds.put(R.id.svga_background, 3);
        sViewsWithIds.put(R.id.card_border, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.avatar_container, 6);
        sViewsWithIds.put(R.id.glamour_view, 7);
        // The badge slots run five, four, one, six, three, two. badge_icon_one sits at slot 10 and
        // badge_icon_two at 13, so match by slot number rather than by the numeral in the name.
        sViewsWithIds.put(R.id.badge_icon_five, 8);
        sViewsWithIds.put(R.id.badge_icon_four, 9);
        sViewsWithIds.put(R.id.badge_icon_one, 10);
        sViewsWithIds.put(R.id.badge_icon_six, 11);
        sViewsWithIds.put(R.id.badge_icon_three, 12);
        sViewsWithIds.put(R.id.badge_icon_two, 13);
        sViewsWithIds.put(R.id.info_row_four, 14);
        sViewsWithIds.put(R.id.info_row_one, 15);
        sViewsWithIds.put(R.id.info_row_three, 16);
        sViewsWithIds.put(R.id.info_row_two, 17);
        sViewsWithIds.put(R.id.tag_list, 18);
        sViewsWithIds.put(R.id.charm_text, 19);
        sViewsWithIds.put(R.id.svga_effect, 20);
        sViewsWithIds.put(R.id.desc_text, 21);
        sViewsWithIds.put(R.id.family_text, 22);
        sViewsWithIds.put(R.id.follow_text, 23);
        sViewsWithIds.put(R.id.id_text, 24);
        sViewsWithIds.put(R.id.level_text, 25);
        sViewsWithIds.put(R.id.name_text, 26);
        sViewsWithIds.put(R.id.online_text, 27);
        sViewsWithIds.put(R.id.owner_text, 28);
        sViewsWithIds.put(R.id.room_text, 29);
        sViewsWithIds.put(R.id.ruler_text, 30);
        sViewsWithIds.put(R.id.wealth_text, 31);
        sViewsWithIds.put(R.id.divider, 32);
    }

    public DialogChatroomUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 33 is the root plus 32 ids. A new view needs a slot here, a map entry and a
        // matching parameter at the same position in the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private DialogChatroomUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout. For example, slot 5 must be a
        // CircleImageView and slot 6 a FrameLayout, and any mismatch throws ClassCastException
        // during construction. Slot 32 is cast only to View.
        super(bindingComponent, root, 0
            , (com.caltatia.basewidgets.GenderView) bindings[1]
            , (com.caltatia.basewidgets.LevelView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.caltatia.basewidgets.CircleImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.caltatia.basewidgets.GlamourView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets a later DataBindingUtil.bind on the same root
        // return this instance.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected because the card layout declares no variables, so data is set only
        // through the public fields.
        return false;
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

    /**
     * Runs after the super call and before the constructor body. invalidateAll then turns all ones
     * into 0x1, and the first executeBindings turns that into 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
