/*
 * Provides public final references to three EditTexts, an ImageView, a RecyclerView and two
 * TextViews from the fragment_room_info layout, plus static factories that produce a concrete
 * subclass of this type. Inflating creates the views from the layout, while binding wraps views
 * already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding and cast the result.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.R;

public abstract class RoomInfoFragmentBinding extends ViewDataBinding {

  @NonNull
  public final EditText editRoomName;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final EditText editUserId;

  @NonNull
  public final ImageView ivRoomIcon;

  @NonNull
  public final RecyclerView listOnlineUsers;

  @NonNull
  public final TextView textRoomName;

  @NonNull
  public final TextView textRoomNotice;

  /**
   * The views are taken in alphabetical order of field name and stored unchanged, after the
   * superclass has received the component, the root and the field count.
   */
  protected RoomInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editRoomName, EditText editSearch, EditText editUserId, ImageView ivRoomIcon,
      RecyclerView listOnlineUsers, TextView textRoomName, TextView textRoomNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRoomName = editRoomName;
    this.editSearch = editSearch;
    this.editUserId = editUserId;
    this.ivRoomIcon = ivRoomIcon;
    this.listOnlineUsers = listOnlineUsers;
    this.textRoomName = textRoomName;
    this.textRoomNotice = textRoomNotice;
  }

  @Deprecated
  public static RoomInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting throws ClassCastException when the view's binding belongs to another type.
    return (RoomInfoFragmentBinding)bind(component, view, R.layout.fragment_room_info);
  }

  @Deprecated
  @NonNull
  public static RoomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null but attachToRoot is false, root only supplies layout params and the tree
    // stays detached.
    return (RoomInfoFragmentBinding)inflateInternal(inflater, R.layout.fragment_room_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RoomInfoFragmentBinding)inflateInternal(inflater, R.layout.fragment_room_info, null, false, component);
  }

  public static RoomInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument deprecated inflate, ending with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
