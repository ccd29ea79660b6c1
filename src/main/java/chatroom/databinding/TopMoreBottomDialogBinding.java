/*
 * Exposes the icons, the option rows and the cancel and confirm texts of the
 * dialog_chat_room_top_more_bottom layout as ten public final view fields. It also supplies static
 * bind and inflate methods that return a concrete subclass of this type. Callers use inflate to
 * create the views, or bind to wrap views already inflated from the layout. The short overloads
 * insert DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with the layout id and cast the result.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulechatroom.R;

public abstract class TopMoreBottomDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  /**
   * The ten views come in the same order as the field declarations and are stored unchanged after
   * the superclass call.
   */
  protected TopMoreBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBottom, ImageView iconMore, ImageView iconTop, LinearLayout layoutBottom,
      LinearLayout layoutCopy, LinearLayout layoutReport, LinearLayout layoutShare,
      LinearLayout layoutTop, TextView textCancel, TextView textConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBottom = iconBottom;
    this.iconMore = iconMore;
    this.iconTop = iconTop;
    this.layoutBottom = layoutBottom;
    this.layoutCopy = layoutCopy;
    this.layoutReport = layoutReport;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }

  @Deprecated
  public static TopMoreBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (TopMoreBottomDialogBinding)bind(component, view, R.layout.dialog_chat_room_top_more_bottom);
  }

  @Deprecated
  @NonNull
  public static TopMoreBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopMoreBottomDialogBinding)inflateInternal(inflater, R.layout.dialog_chat_room_top_more_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopMoreBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied.
    return (TopMoreBottomDialogBinding)inflateInternal(inflater, R.layout.dialog_chat_room_top_more_bottom, null, false, component);
  }

  public static TopMoreBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMoreBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopMoreBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
