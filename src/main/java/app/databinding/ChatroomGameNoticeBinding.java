/*
 * Offers static entry points that inflate or bind the layout with DataBindingUtil's default
 * component and return it as this type; a concrete subclass supplies the LoopTextView through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.LoopTextView;
import com.caltatia.businessbase.R;

/**
 * Base binding for fragment_chatroom_game_notice: one scrolling LoopTextView (DetailInfoBindingImpl fills it).
 */
public abstract class ChatroomGameNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LoopTextView detailInfo;

  protected ChatroomGameNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopTextView detailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailInfo = detailInfo;
  }

  @NonNull
  public static ChatroomGameNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit type argument lets the generic inflateInternal return this type without a cast.
    return ViewDataBinding.<ChatroomGameNoticeBinding>inflateInternal(inflater, R.layout.fragment_chatroom_game_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatroomGameNoticeBinding bind(@NonNull View view) {
    // With three arguments this calls the inherited ViewDataBinding.bind, not this one-argument
    // method, so it does not recurse.
    return (ChatroomGameNoticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chatroom_game_notice);
  }
}
