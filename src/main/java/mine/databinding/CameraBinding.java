/*
 * Binds the picture screen, whose root is a FrameLayout: mapBindings finds the camera view in slot
 * 1, and the constructor casts it to camera.CameraView for ActivityPictureActorBinding. Rebinding
 * only resets a dirty flag.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Concrete binding of activity_picture_actor behind ActivityPictureActorBinding (root tag "layout/activity_picture_actor_0"): no variables, views found once. */
public class CameraBinding extends ActivityPictureActorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // camera_pic_view is the only id'd view, at slot 1.
        sViewsWithIds.put(com.caltatia.modulemine.R.id.camera_pic_view, 1);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CameraBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and camera view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (camera.CameraView) bindings[1]
            );
        // Unlike the LinearLayout roots elsewhere in this package, this root is cast to
        // FrameLayout, so the layout's root must be one.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the bind does; nothing is pushed to the camera view.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
