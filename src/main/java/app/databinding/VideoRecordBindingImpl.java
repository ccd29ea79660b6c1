/*
 * Concrete binding that finds eleven views under a root FrameLayout: five FrameLayouts, two
 * ImageViews, three TextViews and a VideoButton. It passes them to AudioButtonBinding in slot
 * order 1 to 11. Nothing is bound to data afterwards. pendingFlags marks a rebind as due:
 * invalidateAll sets it and schedules one, and executeBindings only clears it, all under the lock
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.VideoButton;

/**
 * Binding of layout_audio_button (the businessbase mapper names it VideoRecordBindingImpl); no variables.
 */
public class VideoRecordBindingImpl extends AudioButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot numbers must match the casts in the private constructor. Swapping two ids here hands
    // the wrong views to the base class or throws ClassCastException.
    viewIdMap.put(R.id.fr_audio, 1);
    viewIdMap.put(R.id.fr_audio_play, 2);
    viewIdMap.put(R.id.frame_layout3, 3);
    viewIdMap.put(R.id.fr_delete, 4);
    viewIdMap.put(R.id.fr_finish, 5);
    viewIdMap.put(R.id.image_view1, 6);
    viewIdMap.put(R.id.image_view2, 7);
    viewIdMap.put(R.id.tv_record_tip, 8);
    viewIdMap.put(R.id.text_view2, 9);
    viewIdMap.put(R.id.text_view3, 10);
    viewIdMap.put(R.id.video_button, 11);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * -1 sets every bit until the constructor's invalidateAll leaves only bit 1.
   */
  private long pendingFlags = -1L;

  public VideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length: the root at slot 0 plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIdMap));
  }

  private VideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (VideoButton) bindings[11]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's inflation tag. setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.pendingFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the scheduled executeBindings runs, and true again after each
      // invalidateAll.
      return pendingFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and ignores the value, so this method never signals an unknown variable.
    return true;
  }
}
