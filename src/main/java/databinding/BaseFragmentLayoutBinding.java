/*
 * Maps the layout's two views once in the constructor, the root at slot 0 and the FrameLayout with
 * id container at slot 1, then stores this binding on the root and marks it dirty. Since there is
 * nothing to bind, executeBindings only clears the dirty flags, and hasPendingBindings reports
 * true until that first rebind runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

/** Binding of layout base_fragment_layout (the base fragment's frame; binds no variables). */
public class BaseFragmentLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
  }

  @NonNull
  public final FrameLayout container;
  /**
   * All bits set at first; the constructor's invalidateAll narrows it to 0x1, and any non-zero
   * value counts as pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BaseFragmentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BaseFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, matching onFieldChange, which always returns
    // false.
    super(bindingComponent, root, 0);
    this.container = (FrameLayout) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is reported as not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses no DataBindingComponent.
    return new BaseFragmentLayoutBinding(null, inflater.inflate(R.layout.base_fragment_layout, root, attachToRoot));
  }
}
