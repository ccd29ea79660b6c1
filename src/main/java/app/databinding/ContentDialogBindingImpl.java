/*
 * Concrete binding for a dialog layout with a LinearLayout root and two TextViews. It binds no
 * variables and observes no fields, so its only state is a pending flag. The public constructor
 * has mapBindings collect the root and the two id-mapped views into a three-slot array. The
 * private constructor then hands slots 1 and 2 to the superclass, clears the root's tag, attaches
 * this binding to the root with setRootTag and calls invalidateAll to schedule the first pass.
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

public class ContentDialogBindingImpl extends VideoWaringBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_content, 1);
    viewIdMap.put(R.id.tv_ok, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
   * first clears it to 0.
   */
  private long pendingFlags = -1L;


  public ContentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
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

  private ContentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
