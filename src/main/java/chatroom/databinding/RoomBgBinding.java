/*
 * Declares the single image view of layout_room_bg and two factories that reach the concrete
 * binding through DataBindingUtil. One inflates the layout; the other attaches to a view that is
 * already inflated.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

/** Base binding for layout_room_bg: the views its callers use. */
public abstract class RoomBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRoomBg;

  protected RoomBgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRoomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoomBg = ivRoomBg;
  }

  @NonNull
  public static RoomBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_room_bg, root, attachToRoot);
  }

  public static RoomBgBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view's tree yields a different binding class.
    return (RoomBgBinding) DataBindingUtil.bind(view);
  }
}
