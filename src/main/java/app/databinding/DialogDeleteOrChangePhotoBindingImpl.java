/*
 * Concrete binding for dialog_delete_or_change_photo whose views need no variables or observed
 * fields, so binding work comes down to clearing a pending flag. Construction runs mapBindings
 * over the root with a three-slot array. Slot 0 holds the LinearLayout root, and tv_change and
 * tv_delete land at 1 and 2. Those two are passed in that order to
 * DialogDeleteOrChangePhotoBinding's constructor, which stores them as changeText and deleteText.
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

public class DialogDeleteOrChangePhotoBindingImpl extends DialogDeleteOrChangePhotoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_change, 1);
    viewIdMap.put(R.id.tv_delete, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Trace: the field starts at -1, and the constructor's invalidateAll sets it to 1 and requests a
   * rebind. When that pass runs, executeBindings sets it to 0, after which hasPendingBindings
   * returns false.
   */
  private long pendingFlags = -1L;


  public DialogDeleteOrChangePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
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

  private DialogDeleteOrChangePhotoBindingImpl(DataBindingComponent bindingComponent, View root,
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
