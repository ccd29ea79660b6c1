/*
 * Holds the views of the rank list item: it walks the inflated tree once, places each found view
 * into the parent's typed field, and keeps a dirty-flag word that decides whether a rebind is
 * pending. The layout has no variables or expressions, so a binding pass only clears the flags.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RankUserItemBindingImpl extends RankUserItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, slot 0 being the root; iv_rank at 2
    // becomes rankIcon and rank_value_format at 7 becomes rankValue.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.civ_avatar, 1);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.iv_rank, 2);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.tv_user_name, 3);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.iv_user_role, 4);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.gender_age, 5);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.level_view, 6);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.rank_value_format, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RankUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots hold the root and the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RankUserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which leaves onFieldChange with no cases.
    super(bindingComponent, root, 0
        , (com.caltatia.basewidgets.CircleImageView) bindings[1]
        , (com.caltatia.basewidgets.GenderView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.caltatia.basewidgets.LevelView) bindings[6]
        , (com.caltatia.basewidgets.DINAlternateBoldTextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this layout defines.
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
    // The layout declares no variables; the value passed in is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view property is bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
