/*
 * Holds typed references to the views of the fragment_chatroom_enter_room layout and supplies
 * static factories that produce a concrete subclass, either by inflating that layout or by binding
 * an already inflated view. The deprecated overloads take an explicit component object; the others
 * fill it with DataBindingUtil.getDefaultComponent() and delegate to them, so each path ends in
 * the ViewDataBinding bind or inflateInternal call.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.modulechatroom.R;

public abstract class EnterRoomFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NobleHeaderBinding includeBar;

  @NonNull
  public final SVGAImageView giftAnimation;

  @NonNull
  public final TextView titleText;

  protected EnterRoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout contentLayout, NobleHeaderBinding includeBar,
      SVGAImageView giftAnimation, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.includeBar = includeBar;
    this.giftAnimation = giftAnimation;
    this.titleText = titleText;
  }

  @Deprecated
  public static EnterRoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout is of
    // another type.
    return (EnterRoomFragmentBinding)bind(component, view, R.layout.fragment_chatroom_enter_room);
  }

  @Deprecated
  @NonNull
  public static EnterRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EnterRoomFragmentBinding)inflateInternal(inflater, R.layout.fragment_chatroom_enter_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EnterRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (EnterRoomFragmentBinding)inflateInternal(inflater, R.layout.fragment_chatroom_enter_room, null, false, component);
  }

  public static EnterRoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument inflate, so the returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
