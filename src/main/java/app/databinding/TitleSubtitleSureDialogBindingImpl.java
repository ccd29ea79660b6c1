/*
 * Concrete binding for a dialog layout with a LinearLayout root and four TextViews, built on
 * DarkCommonCenterBinding. It binds no variables and observes no fields, so its only state is a
 * pending flag guarded by this object's lock. mapBindings places tv_title, tv_sub_title, tv_cancel
 * and tv_sure at slots 1 to 4 of a five-slot array. The private constructor forwards slots 3, 2, 4
 * and 1 to the superclass, attaches this binding to the root and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class TitleSubtitleSureDialogBindingImpl extends DarkCommonCenterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.tv_sub_title, 2);
    viewIdMap.put(R.id.tv_cancel, 3);
    viewIdMap.put(R.id.tv_sure, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long pendingFlags = -1L;


  public TitleSubtitleSureDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: slot 0 for the root and one slot for each of the four ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, the pass only clears the flag. It takes the same lock as
    // hasPendingBindings and invalidateAll, so a concurrent invalidateAll either lands before the
    // clear or sets the flag again after it.
    synchronized (this) {
      this.pendingFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  private TitleSubtitleSureDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
