/*
 * Exposes a tab strip and a pager from dialog_room_rank. Its static factories build the concrete
 * binding through ViewDataBinding's inflateInternal and bind helpers, using DataBindingUtil's
 * default component.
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
 * Exposes the tab strip and pager of dialog_room_rank.
 */
public abstract class RoomRankDialogBinding extends ViewDataBinding {

  @NonNull
  public final com.angcyo.tablayout.DslTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected RoomRankDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.tablayout.DslTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static RoomRankDialogBinding bind(@NonNull View view) {
    // The layout id tells the helper which generated binding to build for the view.
    return (RoomRankDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_room_rank);
  }

  @NonNull
  public static RoomRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (RoomRankDialogBinding)inflateInternal(inflater, R.layout.dialog_room_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }
}
