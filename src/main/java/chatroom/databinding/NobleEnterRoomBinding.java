/*
 * Exposes the views of the noble room-entry layout: an avatar, an icon, name and message text, a
 * banner row, a FrameLayout container and two SVGAImageView players. Static factories inflate or
 * wrap R.layout.fragment_chatroom_noble_enter_room through the androidx data binding helpers. A
 * concrete subclass decides which found view fills each final field, and callers then drive the
 * views directly through those fields.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.caltatia.basewidgets.CircleImageView;
import com.caltatia.modulechatroom.R;

public abstract class NobleEnterRoomBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * svgaEffect and svgaBackground are two separate SVGA animation players, so each can run its own
   * animation.
   */
  @NonNull
  public final SVGAImageView svgaEffect;

  @NonNull
  public final SVGAImageView svgaBackground;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView message;

  /**
   * Subclasses pass views already found in one inflated tree; fields are final and non-null, so
   * the mapping is fixed once built.
   */
  protected NobleEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, FrameLayout container, ImageView icon, LinearLayout bannerLayout,
      SVGAImageView svgaEffect, SVGAImageView svgaBackground, TextView nickname, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.icon = icon;
    this.bannerLayout = bannerLayout;
    this.svgaEffect = svgaEffect;
    this.svgaBackground = svgaBackground;
    this.nickname = nickname;
    this.message = message;
  }

  @Deprecated
  public static NobleEnterRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library compares the view's layout tag with this layout id before building the binding,
    // then the result is cast to this type.
    return (NobleEnterRoomBinding)bind(component, view, R.layout.fragment_chatroom_noble_enter_room);
  }

  @Deprecated
  @NonNull
  public static NobleEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<NobleEnterRoomBinding>inflateInternal(inflater, R.layout.fragment_chatroom_noble_enter_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NobleEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<NobleEnterRoomBinding>inflateInternal(inflater, R.layout.fragment_chatroom_noble_enter_room, null, false, component);
  }

  public static NobleEnterRoomBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, null unless one has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
