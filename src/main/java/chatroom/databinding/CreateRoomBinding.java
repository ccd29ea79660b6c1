/*
 * Binds the activity_create_room layout to five typed view fields: an ImageView, a LinearLayout
 * container, a DslTabLayout, a plain View placeholderView and the ViewPager vpRoomType. Callers
 * get an instance from inflate, which builds the views from the layout, or from bind, which wraps
 * a view hierarchy that already exists. Every public overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_create_room,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltatia.modulechatroom.R;

public abstract class CreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ViewPager vpRoomType;

  /**
   * Subclasses must pass the views in exactly this order. placeholderView is typed as a plain
   * View, so any widget passed in that position compiles without a cast error.
   */
  protected CreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, DslTabLayout tabLayout, View placeholderView,
      ViewPager vpRoomType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.placeholderView = placeholderView;
    this.vpRoomType = vpRoomType;
  }

  @NonNull
  public static CreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root. The returned binding
    // still reaches the layout's own views through its fields.
    return ViewDataBinding.<CreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  public static CreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
