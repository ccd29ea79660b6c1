/*
 * Binds an inflated view tree to ContactMeTipBinding. mapBindings reads the root and the iv_icon,
 * tv_title and tv_sub_title views into a four-slot array. The private constructor, declared after
 * the methods, passes slots 1 to 3 to the base as an ImageView and two TextViews. pendingFlags is
 * the only state: invalidateAll sets it to 1 and executeBindings clears it.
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

public class GiftTitleBindingImpl extends ContactMeTipBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.iv_icon, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.tv_sub_title, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts all ones; the constructor's invalidateAll sets it to 1 before any pass.
   */
  private long pendingFlags = -1L;


  public GiftTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root at 0 plus the three ids in viewIdMap; a smaller count would leave no slot
    // for tv_sub_title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flags is all this does and
      // hasPendingBindings turns false.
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
    // Reports any variable as set, though the class keeps none.
    return true;
  }

  private GiftTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that executeBindings runs on the first pass.
    invalidateAll();
  }

}
