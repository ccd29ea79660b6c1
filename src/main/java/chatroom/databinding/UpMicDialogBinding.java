package chatroom.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

/**
 * Holds the id-bound views of dialog_up_or_request_up_mic: the blur behind the content, the
 * content row (ll_bottom) and its cancel and request texts.
 */
public abstract class UpMicDialogBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRequest;

  protected UpMicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, LinearLayout contentLayout, TextView tvCancel,
      TextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.contentLayout = contentLayout;
    this.tvCancel = tvCancel;
    this.tvRequest = tvRequest;
  }
}
