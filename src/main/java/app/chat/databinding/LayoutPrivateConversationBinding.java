/*
 * Wraps layout_private_conversation, the layout that FragmentPrivateConversationBinding includes,
 * and exposes its refresh layout, message list, three count texts, content row, two images and
 * RongExtension as typed fields. mapBindings fills a ten-slot array from sViewsWithIds, and the
 * private constructor casts slots 1 to 9 in order. A dirty flag under the object's lock is the
 * only state: invalidateAll sets it and executeBindings clears it. When included, the parent
 * binding drives both calls through its own invalidate and execute steps.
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


/** Binding of layout layout_private_conversation (views looked up by id; the layout binds no variables). */
public class LayoutPrivateConversationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rc_refresh, 1);
    sViewsWithIds.put(R.id.rc_message_list, 2);
    sViewsWithIds.put(R.id.rc_new_message_number, 3);
    sViewsWithIds.put(R.id.rc_unread_message_count, 4);
    sViewsWithIds.put(R.id.rc_mention_message_count, 5);
    sViewsWithIds.put(R.id.ll_content, 6);
    sViewsWithIds.put(R.id.iv_chat_gift, 7);
    sViewsWithIds.put(R.id.iv_call_video, 8);
    sViewsWithIds.put(R.id.rc_extension, 9);
  }

  @NonNull
  public final io.rong.imkit.widget.refresh.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryDataList;
  @NonNull
  public final android.widget.TextView tvSubTitle;
  @NonNull
  public final android.widget.TextView tvEmpty;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.LinearLayout llContent;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.ImageView ivBackground;
  @NonNull
  public final io.rong.imkit.conversation.extension.RongExtension extension;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutPrivateConversationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 and the nine mapped ids at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutPrivateConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slots 1 and 2 hold the views with ids rc_refresh and rc_message_list.
    this.refreshLayout = (io.rong.imkit.widget.refresh.SmartRefreshLayout) bindings[1];
    this.ryDataList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    // Slots 3 to 5 hold the views with ids rc_new_message_number, rc_unread_message_count and
    // rc_mention_message_count, in that order.
    this.tvSubTitle = (android.widget.TextView) bindings[3];
    this.tvEmpty = (android.widget.TextView) bindings[4];
    this.tvTitle = (android.widget.TextView) bindings[5];
    this.llContent = (android.widget.LinearLayout) bindings[6];
    // Slots 7 and 8 hold the views with ids iv_chat_gift and iv_call_video.
    this.ivIcon = (android.widget.ImageView) bindings[7];
    this.ivBackground = (android.widget.ImageView) bindings[8];
    // Slot 9 is the view with id rc_extension, cast to RongExtension.
    this.extension = (io.rong.imkit.conversation.extension.RongExtension) bindings[9];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // When this binding is included, FragmentPrivateConversationBinding.invalidateAll calls this
    // method as well.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // When included, the parent's executeBindings reaches this through executeBindingsOn and
      // clears the flag.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static LayoutPrivateConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_private_conversation, root, attachToRoot);
  }

  @NonNull
  public static LayoutPrivateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_private_conversation, null, false);
  }

  public static LayoutPrivateConversationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
