/*
 * Concrete binding for dialog_special_gift that looks up its views once and has no variables or
 * expressions to evaluate. The public constructor asks mapBindings for a 21-slot array, with slot
 * 0 as the root and slots 1 to 20 as the ids registered in sViewsWithIds. The private constructor
 * then casts each slot into the parent's fields. The root already lands in the rootLayout field,
 * so no separate private root field is kept. One dirty-flag word under synchronized(this) records
 * pending work: invalidateAll sets it, and executeBindings clears it.
 */
package chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public class SpecialGiftDialogBindingImpl extends SpecialGiftDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a slot from 1 to 20. For example, R.id.btn_select_all gets 7 and
        // becomes btnSelectAll, the first view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_cover, 1);
        sViewsWithIds.put(R.id.layout_text, 2);
        sViewsWithIds.put(R.id.slidingtablayout, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.left_label_layout, 5);
        sViewsWithIds.put(R.id.gift_title, 6);
        sViewsWithIds.put(R.id.btn_select_all, 7);
        sViewsWithIds.put(R.id.rv_in_seat_persons, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.ll_tip_mark, 10);
        sViewsWithIds.put(R.id.tv_tip_mark, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.tv_recharge_money, 13);
        sViewsWithIds.put(R.id.ll_selected_num, 14);
        sViewsWithIds.put(R.id.tv_selected_num, 15);
        sViewsWithIds.put(R.id.ll_send, 16);
        sViewsWithIds.put(R.id.view_touch, 17);
        sViewsWithIds.put(R.id.view_dismiss, 18);
        // The id ll_selct_gift_num fills slot 19, which is passed on as llSelectGiftNum.
        sViewsWithIds.put(R.id.ll_selct_gift_num, 19);
        sViewsWithIds.put(R.id.lv_select_gift_num, 20);
    }

    public SpecialGiftDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SpecialGiftDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots appear out of sequence. Slot
        // 0, the root, is passed as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.view.View) bindings[17]
            );
        // The root arrived through the parent's rootLayout field, so its tag is cleared there
        // before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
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
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only marks the binding as up to date, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
