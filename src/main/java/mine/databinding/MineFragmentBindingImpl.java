/*
 * Builds a MineFragmentBinding from an inflated fragment_mine tree. The static table assigns each
 * id a slot from 1 to 29, and mapBindings fills a 30-slot array in one pass over the views. The
 * private constructor casts every slot into the superclass's positional parameters, then marks the
 * binding dirty. The rebind cycle driven by invalidateAll, requestRebind and executeBindings only
 * moves the dirty flag between 1 and 0.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of fragment_mine behind MineFragmentBinding (root tag "layout/fragment_mine_0"): no variables, views found once. */
public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltatia.modulemine.R.id.divider, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_setting, 3);
        // Slot numbers decide which superclass parameter a view reaches: iv_user sits in slot 4,
        // is cast to ImageView and stored as ivUser, while iv_setting in slot 3 becomes
        // imageViewTwo.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_user, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_user_name, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.gender_view, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_user_id, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_ip, 8);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_mine_detail_next, 9);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_user_id, 10);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_friends, 11);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_friend_num, 12);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_fans_number, 13);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_fans_num, 14);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_new_add_fans, 15);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_follow_num, 16);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_visitor_number, 17);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_visitor_num, 18);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_add_new_visitor, 19);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_mine_wallet, 20);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_mine_level, 21);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_mine_noble, 22);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_mine_dress_up, 23);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_packet_gift, 24);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_room, 25);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_my_guild, 26);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_anchor_center, 27);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_youth_mode, 28);
        // The highest slot is 29, so with the root in slot 0 the array below needs 30 entries.
        // Adding an id means raising that size and inserting a matching cast at the same position
        // in the super call.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_official_customer_service, 29);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call so its array can feed the super call, which
        // must be the first statement of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludedLayouts, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caltatia.basewidgets.GenderView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag carried the layout marker that let mapBindings place it in slot 0;
        // it is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so hasPendingBindings returns true until
        // the first executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Nothing is stored; the result is true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with those in invalidateAll and hasPendingBindings, so all three see a
        // consistent flag across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Example: the initializer sets all 64 bits, the constructor's invalidateAll drops the flag to
     * 1, and executeBindings leaves 0, after which hasPendingBindings returns false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
