/*
 * Wraps an inflated item_video_user row and exposes its avatar image and its name, description and
 * time texts as typed fields, found once at construction. mapBindings fills a five-slot array
 * keyed by sViewsWithIds. The private constructor casts slots 1 to 4 into the fields, tags the
 * root with this binding and marks it dirty. The only state is a dirty flag, read and written
 * under the object's lock.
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


/** Binding of layout item_video_user (views looked up by id; the layout binds no variables). */
public class ItemVideoUserBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must match the casts in the private constructor, from ivUser at 1 to tvTime at
    // 4.
    sViewsWithIds.put(R.id.iv_user, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
  }

  @NonNull
  public final android.widget.ImageView ivUser;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvDesc;
  @NonNull
  public final android.widget.TextView tvTime;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemVideoUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemVideoUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivUser = (android.widget.ImageView) bindings[1];
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvDesc = (android.widget.TextView) bindings[3];
    this.tvTime = (android.widget.TextView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // With no included bindings, only the local flag decides the answer.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  public static ItemVideoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the row its layout params; attachToRoot true also adds it to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_video_user, root, attachToRoot);
  }

  @NonNull
  public static ItemVideoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_video_user, null, false);
  }

  /**
   * The view must be the root of an item_video_user layout; DataBindingUtil picks this class by
   * the layout tag on that view.
   */
  public static ItemVideoUserBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
