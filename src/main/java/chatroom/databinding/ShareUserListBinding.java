/*
 * Declares the search input, pull-to-refresh container and title of
 * dialog_chatroom_share_user_list. Two factories reach the concrete binding: inflate builds a new
 * tree, and bind attaches to a tree that is already inflated.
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

/** Base binding for dialog_chatroom_share_user_list: the views its callers use. */
public abstract class ShareUserListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputText;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so callers can use its refresh methods
   * directly.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView titleText;

  protected ShareUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputText, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ShareUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_chatroom_share_user_list, root, attachToRoot);
  }

  public static ShareUserListBinding bind(@NonNull View view) {
    // Returns the binding already registered on the view's root if there is one, otherwise builds
    // it; the cast throws if that binding is of another class.
    return (ShareUserListBinding) DataBindingUtil.bind(view);
  }
}
