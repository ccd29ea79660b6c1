/*
 * Wraps fragment_private_conversation and exposes its header, VIP panel and keyboard views
 * together with a nested LayoutPrivateConversationBinding for the included conversation layout.
 * mapBindings fills 17 slots using both sIncludes and sViewsWithIds. The private constructor casts
 * slot 1 to the nested binding and slots 2 to 14 to view fields. Its invalidate, pending-check and
 * execute steps each also act on the nested binding, so one call on this object covers both.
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

/**
 * Binding of fragment_private_conversation. The fragment's click handler tests the ids fl_left (back),
 * iv_more (settings) and iv_vip_icon (VIP mark): the fields it names flContainer, ivVip and ivMore hold them.
 */
public class FragmentPrivateConversationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized to the same 17 slots that the constructor passes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Declares that the root, at slot 0, includes layout_private_conversation and that its binding
    // goes into slot 1.
    sIncludes.setIncludes(0,
        new String[] {"layout_private_conversation"},
        new int[] {1},
        new int[] {R.layout.layout_private_conversation});
    sViewsWithIds = new android.util.SparseIntArray();
    // Plain view ids take slots 2 to 14, after the slot reserved for the include.
    sViewsWithIds.put(R.id.v_status_bar, 2);
    sViewsWithIds.put(R.id.fl_left, 3);
    sViewsWithIds.put(R.id.tv_msg_num, 4);
    sViewsWithIds.put(R.id.iv_vip_icon, 5);
    sViewsWithIds.put(R.id.tv_online, 6);
    sViewsWithIds.put(R.id.tv_unread_count, 7);
    sViewsWithIds.put(R.id.tv_follow, 8);
    sViewsWithIds.put(R.id.iv_more, 9);
    sViewsWithIds.put(R.id.ll_vip, 10);
    sViewsWithIds.put(R.id.tv_vip_status, 11);
    sViewsWithIds.put(R.id.tv_vip_sub_title, 12);
    sViewsWithIds.put(R.id.tv_vip_title, 13);
    sViewsWithIds.put(R.id.keyboard, 14);
  }

  @NonNull
  public final View vStatusBar;
  @NonNull
  public final android.widget.FrameLayout flContainer;
  @NonNull
  public final android.widget.TextView tvMsgNum;
  @NonNull
  public final android.widget.ImageView ivMore;
  @NonNull
  public final android.widget.TextView tvOnline;
  @NonNull
  public final android.widget.TextView tvUnreadCount;
  @NonNull
  public final android.widget.TextView tvFollow;
  @NonNull
  public final android.widget.ImageView ivVip;
  @NonNull
  public final android.widget.LinearLayout llVip;
  @NonNull
  public final android.widget.TextView tvVipStatus;
  @NonNull
  public final android.widget.TextView tvVipSubTitle;
  @NonNull
  public final android.widget.TextView tvVipTitle;
  @NonNull
  public final com.caltatia.modulechat.ui.widget.KJChatKeyboard keyboard;
  @NonNull
  public final LayoutPrivateConversationBinding includedConversation;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPrivateConversationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes the same 17 slots that sIncludes was built with.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentPrivateConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    // Slot 1 holds the included layout's binding object, not a view.
    this.includedConversation = (LayoutPrivateConversationBinding) bindings[1];
    this.vStatusBar = (View) bindings[2];
    this.flContainer = (android.widget.FrameLayout) bindings[3];
    this.tvMsgNum = (android.widget.TextView) bindings[4];
    // Slot 5 is the view with id iv_vip_icon.
    this.ivMore = (android.widget.ImageView) bindings[5];
    this.tvOnline = (android.widget.TextView) bindings[6];
    this.tvUnreadCount = (android.widget.TextView) bindings[7];
    this.tvFollow = (android.widget.TextView) bindings[8];
    // Slot 9 is the view with id iv_more.
    this.ivVip = (android.widget.ImageView) bindings[9];
    this.llVip = (android.widget.LinearLayout) bindings[10];
    this.tvVipStatus = (android.widget.TextView) bindings[11];
    this.tvVipSubTitle = (android.widget.TextView) bindings[12];
    this.tvVipTitle = (android.widget.TextView) bindings[13];
    this.keyboard = (com.caltatia.modulechat.ui.widget.KJChatKeyboard) bindings[14];
    ((View) bindings[0]).setTag(null);
    // Registers the nested binding as a child of this one, so settings such as the lifecycle owner
    // pass down to it.
    setContainedBinding(this.includedConversation);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2 for this binding; the included binding keeps its own flags.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so its views are rebound along with these.
    includedConversation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flag is clear.
    return includedConversation.hasPendingBindings();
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
    // Runs the included binding's pending bindings as part of this pass.
    executeBindingsOn(includedConversation);
  }

  @NonNull
  public static FragmentPrivateConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_private_conversation, root, attachToRoot);
  }

  public static FragmentPrivateConversationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
