/*
 * Holds non-null references to the MagicIndicator, the two text views and the ViewPager of
 * fragment_chatroom_rank, so callers work on them without lookups. Every factory here goes through
 * the default DataBindingComponent. bind wraps a view already inflated from that layout, and both
 * inflate forms create it; the short form delegates with no parent.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/**
 * Exposes the period indicator, value texts and pager of fragment_chatroom_rank.
 */
public abstract class ChatRoomRankBinding extends ViewDataBinding {

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final android.widget.TextView rankTipText;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * The views arrive already looked up. The int is the number of observed fields and is handed on
   * unchanged to ViewDataBinding.
   */
  protected ChatRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.TextView rankText, android.widget.TextView rankTipText, androidx.viewpager.widget.ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rankText = rankText;
    this.rankTipText = rankTipText;
    this.pager = pager;
  }

  public static ChatRoomRankBinding bind(@NonNull View view) {
    // The explicit layout id tells the library which generated binding to build for this view,
    // instead of leaving it to infer one.
    return (ChatRoomRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chatroom_rank);
  }

  @NonNull
  public static ChatRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ChatRoomRankBinding)inflateInternal(inflater, R.layout.fragment_chatroom_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is attached nowhere, and its layout_*
    // attributes get no parent LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }
}
