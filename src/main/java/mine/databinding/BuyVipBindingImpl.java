/*
 * Binds the VIP purchase screen: mapBindings finds fifteen id'd views in one pass, the constructor
 * casts each slot to its widget type and passes them in slot order to ActivityBuyVipBinding, and
 * the root is tagged with this binding. Rebinds carry no data; executeBindings only resets the
 * dirty flag that invalidateAll sets.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_buy_vip behind ActivityBuyVipBinding (root tag "layout/activity_buy_vip_0"): no variables, views found once. */
public class BuyVipBindingImpl extends ActivityBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 15 in order, each slot matching a cast in the constructor;
        // recharge_title_status is read as a plain View, so any view type fits there.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.recharge_title_status, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.rl_back, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_user_head, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_user_name, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_vip_status, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.recharge_ry, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ry_vip_option, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_wx, 8);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.cb_wx, 9);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_alipay, 10);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.cb_alipay, 11);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_vip_protocol, 12);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_buy_vip_submit, 13);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_buy_vip_submit, 14);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_buy_vip_add, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus fifteen views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    private BuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order; a view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root must be a LinearLayout for this cast; its tag is cleared next because
        // mapBindings has already read it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings is true until the first
        // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // true for any id; no variable fields exist to receive the value.
        return true;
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
     * Starts with all 64 bits set, then invalidateAll narrows it to 0x1 and executeBindings clears
     * it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
