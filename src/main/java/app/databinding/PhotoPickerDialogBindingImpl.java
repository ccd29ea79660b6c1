/*
 * Concrete binding for a dialog layout with a LinearLayout root and three TextViews; it holds no
 * variables and observes no fields. mapBindings gathers a four-slot array in which
 * tv_take_picture, tv_album and tv_cancel sit at slots 1, 2 and 3. The private constructor hands
 * them to PicturePopBinding's constructor in the order 2, 3, 1. It then clears the root's tag,
 * attaches this binding with setRootTag and schedules the first binding pass.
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

public class PhotoPickerDialogBindingImpl extends PicturePopBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_take_picture, 1);
    viewIdMap.put(R.id.tv_album, 2);
    viewIdMap.put(R.id.tv_cancel, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long pendingFlags = -1L;


  public PhotoPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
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

  /**
   * Nothing is stored; true is returned for any id and any value, including null.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  private PhotoPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The root's plain tag is cleared first. Then setRootTag attaches this binding to the root
    // view, so the data binding runtime can find it from that view later.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
