/*
 * Concrete binding for an editable row layout whose root is a ConstraintLayout. It holds five
 * TextViews, an ImageView, a RadioGroup with two RadioButtons, an EditText and a plain View. It
 * binds no variables and observes no fields, so its own state is only a pending flag. mapBindings
 * fills a twelve-slot array from the ids in viewIdMap, and the private constructor passes all
 * twelve views to SettingItemBinding's constructor in that constructor's parameter order, not in
 * slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public class EditItemWithRadioBindingImpl extends SettingItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each entry maps a view id to its slot in the bindings array. Slots must stay within 1 to 11,
   * because mapBindings is given a size of 12 and slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_lefttext, 1);
    viewIdMap.put(R.id.tv_left_top, 2);
    viewIdMap.put(R.id.tv_main_content, 3);
    viewIdMap.put(R.id.tv_righttext, 4);
    viewIdMap.put(R.id.tv_tight_text_and_icon, 5);
    viewIdMap.put(R.id.iv_enter, 6);
    viewIdMap.put(R.id.radioGroup2, 7);
    viewIdMap.put(R.id.rb_man, 8);
    viewIdMap.put(R.id.rb_women, 9);
    viewIdMap.put(R.id.editText_right, 10);
    viewIdMap.put(R.id.underline, 11);
  }

  private long pendingFlags = -1L;


  public EditItemWithRadioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIdMap));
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

  private EditItemWithRadioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot index and cast must agree with viewIdMap and the layout. For example, tv_lefttext
    // is put at slot 1 and read back here as a TextView from bindings[1], while the EditText from
    // slot 10 comes first.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[11]
        );
    // the root layout's field is the base binding's root
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
