/*
 * Wraps the inflated notice-row layout so callers reach its icon and text views as typed fields.
 * The static id table tells mapBindings which views to collect, and the private constructor casts
 * them into the public fields. The dirty-flag methods report a pending bind until executeBindings
 * runs, which only clears the flag because the layout binds nothing.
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


/** Binding of layout rc_customize_conversationlist_notice_view (views looked up by id; the layout binds no variables). */
public class RcCustomizeConversationlistNoticeViewBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the two ids take
    // slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rc_conversationlist_notice_icon, 1);
    sViewsWithIds.put(R.id.rc_conversationlist_notice_tv, 2);
  }

  @NonNull
  public final android.widget.ImageView ivNoticeIcon;
  @NonNull
  public final android.widget.TextView tvNoticeContent;
  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   * invalidateAll then narrows it to bit 0, the only flag this layout uses.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RcCustomizeConversationlistNoticeViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RcCustomizeConversationlistNoticeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivNoticeIcon = (android.widget.ImageView) bindings[1];
    this.tvNoticeContent = (android.widget.TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value makes hasPendingBindings true until executeBindings clears it.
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
    // The layout has no variables, so every id is declined with false.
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
  public static RcCustomizeConversationlistNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the layout and hands back its binding. With attachToRoot false, the
    // caller must add the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.rc_customize_conversationlist_notice_view, root, attachToRoot);
  }

  @NonNull
  public static RcCustomizeConversationlistNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rc_customize_conversationlist_notice_view, null, false);
  }

  public static RcCustomizeConversationlistNoticeViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
