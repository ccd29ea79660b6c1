/*
 * Wraps an inflated activity_chat_setting view tree and exposes its title text, two rows,
 * container frame and switch as typed fields, each found once at construction. The public
 * constructor has mapBindings walk the tree and fill a six-slot array keyed by sViewsWithIds. The
 * private constructor casts each slot into its field, tags the root with this binding and marks it
 * dirty. The only mutable state is a dirty flag guarded by the object's lock: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechat.R;


/** Binding of layout activity_chat_setting (views looked up by id; the layout binds no variables). */
public class ActivityChatSettingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so
    // numbering starts at 1 and must match the casts in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.ll_second, 2);
    sViewsWithIds.put(R.id.ll_third, 3);
    sViewsWithIds.put(R.id.fl_container, 4);
    sViewsWithIds.put(R.id.sw_switch, 5);
  }

  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.LinearLayout llSecond;
  @NonNull
  public final android.widget.LinearLayout llThird;
  @NonNull
  public final android.widget.FrameLayout flContainer;
  @NonNull
  public final android.widget.Switch swSwitch;
  /**
   * Starts with every bit set, so pending work is reported even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityChatSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: slot 0 for the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityChatSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.llSecond = (android.widget.LinearLayout) bindings[2];
    this.llThird = (android.widget.LinearLayout) bindings[3];
    this.flContainer = (android.widget.FrameLayout) bindings[4];
    this.swSwitch = (android.widget.Switch) bindings[5];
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
    // The layout has no variables, so every id is refused and the caller sees false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks this class by layout id, and the result takes its type from the call
    // site.
    return DataBindingUtil.inflate(inflater, R.layout.activity_chat_setting, root, attachToRoot);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_chat_setting, null, false);
  }

  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
