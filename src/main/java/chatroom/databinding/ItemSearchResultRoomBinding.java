/*
 * Base binding type for the item_search_result_room layout. It exposes no view fields, and its
 * static methods inflate or bind that layout through DataBindingUtil.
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

/** Base binding for item_search_result_room: the views its callers use. */
public abstract class ItemSearchResultRoomBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ItemSearchResultRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchResultRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike some sibling bindings, there is only this three-argument inflate, so callers choose
    // root and attachToRoot themselves.
    return DataBindingUtil.inflate(inflater, R.layout.item_search_result_room, root, attachToRoot);
  }

  public static ItemSearchResultRoomBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the view belongs to a layout bound by another
    // type.
    return (ItemSearchResultRoomBinding) DataBindingUtil.bind(view);
  }
}
