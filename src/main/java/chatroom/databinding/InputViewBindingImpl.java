/*
 * Concrete binding for the chat input layout. One tree walk fills the parent's fields, including a
 * nested binding for the included fragment_expression layout. A dirty-flag word tracks this
 * binding's own state, and invalidation, pending checks, lifecycle owner and binding passes are
 * each passed on to the child. The child is watched as local field 0, so a change it reports marks
 * this binding dirty.
 */
package chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ExpressionBinding;
import com.caltatia.modulechatroom.ChatRoomConstants;

public class InputViewBindingImpl extends InputViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 13 to match the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The view in slot 1, the FrameLayout kept as mboundView1, holds an include of
    // fragment_expression, and that include's binding goes into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"fragment_expression"},
        new int[] {2},
        new int[] {com.caltatia.businessbase.R.layout.fragment_expression});
    // Slots 3 to 12 take the plainly found views; for example tv_send_msg at 6 becomes sendButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.fl_msg_container, 3);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.iv_emoij, 4);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.et_content, 5);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.tv_send_msg, 6);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.fr_amuse_big_emoji, 7);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.fr_amuse_number, 8);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.fr_amuse_finger_guessing, 9);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.fr_amuse_dice, 10);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.fr_amuse_red_packed, 11);
    sViewsWithIds.put(com.caltatia.modulechatroom.R.id.key_board_height, 12);
  }

  // views
  @NonNull
  private final FrameLayout mboundView1;

  public InputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private InputViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is watched: the included expression binding, handled as case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Space) bindings[12]
        , (app.databinding.ExpressionBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        );
    // Links the child to this binding, so its rebind requests go through this one.
    setContainedBinding(this.expressionBinding);
    this.inputRow.setTag(null);
    // Keeps the include's parent frame, which is not exposed through any public field.
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidation flag; bit 0x1 is kept for changes reported by the
        // expression child.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so its own views are rebound on the next pass.
    expressionBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child counts as pending here too, even when this binding's flags are clear.
    if (expressionBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout observes with the same lifecycle as this one.
    expressionBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onExpressionChanged((app.databinding.ExpressionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onExpressionChanged(ExpressionBinding ExpressionBinding, int fieldId) {
    // Only a change whose id equals ChatRoomConstants.NONE sets bit 0x1 and counts as handled; any
    // other id is ignored.
    if (fieldId == ChatRoomConstants.NONE) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child runs, so a change reported during the child's pass
      // is kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(expressionBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expression
      flag 1 (0x2L): null
    flag mapping end*/
}
