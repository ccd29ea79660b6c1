/*
 * Gives typed access to the image, list and two text views of the activity_chatroom_forbid layout,
 * and static ways to bind an existing tree or inflate the layout. Public bind and inflate pass
 * DataBindingUtil's default component to the legacy variants, which call the ViewDataBinding
 * helpers with the fixed layout resource and cast the result; a subclass fills the four fields
 * through the protected constructor.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.R;

public abstract class ActivityChatroomForbidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZwf;

  /**
   * A subclass must pass views in this parameter order; tvTitle and tvZwf share a type, so
   * swapping them compiles but crosses the two references.
   */
  protected ActivityChatroomForbidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivView, RecyclerView listView, TextView tvTitle,
      TextView tvZwf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivView = ivView;
    this.listView = listView;
    this.tvTitle = tvTitle;
    this.tvZwf = tvZwf;
  }

  @Deprecated
  public static ActivityChatroomForbidBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout to this type.
    return (ActivityChatroomForbidBinding) bind(component, view, R.layout.activity_chatroom_forbid);
  }

  @Deprecated
  @NonNull
  public static ActivityChatroomForbidBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatroomForbidBinding) inflateInternal(inflater, R.layout.activity_chatroom_forbid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatroomForbidBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment; the caller adds the returned root where needed.
    return (ActivityChatroomForbidBinding) inflateInternal(inflater, R.layout.activity_chatroom_forbid, null, false, component);
  }

  public static ActivityChatroomForbidBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatroomForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatroomForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
