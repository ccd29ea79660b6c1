/*
 * Concrete binding for a layout whose root is a FrameLayout with 16 id'd child views, extending
 * HeaderUserDetailPageBinding. A static table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 being the root. The constructor casts each slot and passes it to
 * the superclass. No variables or observed fields are bound: invalidateAll sets a single dirty
 * flag, and executeBindings only clears it.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public class UserInfoCardBinding extends HeaderUserDetailPageBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. For example,
        // tv_user_id maps to 6 and is read back as (TextView) bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_banner, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.level_view, 3);
        sViewsWithIds.put(R.id.on_line, 4);
        sViewsWithIds.put(R.id.audio_view, 5);
        sViewsWithIds.put(R.id.tv_user_id, 6);
        sViewsWithIds.put(R.id.iv_copy, 7);
        sViewsWithIds.put(R.id.gender_view, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.tv_signature, 10);
        sViewsWithIds.put(R.id.ll_room, 11);
        sViewsWithIds.put(R.id.room_cover, 12);
        sViewsWithIds.put(R.id.tv_room_name, 13);
        sViewsWithIds.put(R.id.tv_find_ta, 14);
        sViewsWithIds.put(R.id.iv_user_img, 15);
        sViewsWithIds.put(R.id.ll_edit_user_info, 16);
    }

    public UserInfoCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UserInfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is consistent with onFieldChange always returning false.
        // The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (com.caltatia.businessbase.widget.PersonDetailAudioView) bindings[5]
                , (com.caltatia.basewidgets.GenderView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (com.caltatia.basewidgets.CircleImageView) bindings[15]
                , (com.caltatia.basewidgets.LevelView) bindings[3]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[11]
                , (com.caltatia.basewidgets.OnlineView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.caltatia.businessbase.widget.banner.BannerView) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag that data binding placed on the root view.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // There are no expressions to evaluate, so binding only clears the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
