/*
 * Concrete binding for activity_edit_user_info with no variables or observed fields. Its public
 * constructor has mapBindings walk the view tree once into a 16-slot array, casts slots 1 to 15
 * into the EditUserInfoBinding fields, clears the root's tag, tags the root with this binding and
 * marks it dirty; executeBindings then only clears the dirty flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_edit_user_info behind EditUserInfoBinding (root tag "layout/activity_edit_user_info_0"): no variables, views found once. */
public class EditUserInfoBindingImpl extends EditUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot numbers must match the indices the
        // private constructor casts, starting at 1 because slot 0 is the root.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_nick_name, 2);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_nick_value, 3);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_gender, 4);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_birthday, 5);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_birthday, 6);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_signature, 7);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_signature, 8);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_voice, 9);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_voice_record, 10);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.et_audio_view, 11);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ll_my_album, 12);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_album_num, 13);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.tv_picture_num, 14);
        sViewsWithIds.put(com.caltatia.modulemine.R.id.ry_list, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus the fifteen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    private EditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; each cast throws ClassCastException if the view found under that id
        // has a different type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.caltatia.businessbase.widget.EditUserAudioView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // The root must be a LinearLayout or this cast fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind requested here sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this binding has no variables to track separately.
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
        // Returns true for any id and stores nothing, since this binding keeps no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
