/*
 * Concrete binding for a dialog layout with a LinearLayout root and two TextViews. It has no
 * variables or observed fields, so rebinding only resets a pending flag. mapBindings builds a
 * three-slot array with the root at 0, tv_report at 1 and tv_cancel at 2. The private constructor
 * passes slot 2 before slot 1 to ReportPopupBinding's constructor, then attaches this binding to
 * the root and calls invalidateAll.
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

public class ReportDialogBindingImpl extends ReportPopupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_report, 1);
    viewIdMap.put(R.id.tv_cancel, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The flag is -1 before the first pass, 1 after invalidateAll and 0 once executeBindings has
   * run; any nonzero value counts as pending.
   */
  private long pendingFlags = -1L;


  public ReportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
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
    // The flag is set before requestRebind, so the scheduled pass sees pending work, and so does
    // any hasPendingBindings call made before that pass.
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

  private ReportDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
