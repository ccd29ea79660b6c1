/*
 * Gives typed access to the views of the fragment_chat_room layout: static inflate and bind
 * methods create or attach a binding, and seven final fields hold the views it exposes, each
 * assigned once in the constructor. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, which call
 * ViewDataBinding.inflateInternal with the layout id. bind does the same for a view that is
 * already inflated. Callers read the fields after one of these factories returns.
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

import com.angcyo.tablayout.DslTabLayout;
import com.caltatia.basewidgets.CustomViewPager;
import com.caltatia.modulechatroom.R;

/**
 * Abstract: a subclass supplies the view lookups and the binding behaviour, and this class only
 * fixes which views are exposed.
 */
public abstract class ChatRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final DslTabLayout socialTypeTab;

  @NonNull
  public final CustomViewPager socialViewpager;

  @NonNull
  public final View vStatus;

  /**
   * A subclass passes the views in this exact parameter order, and each is stored as is in the
   * matching final field. Swapping two arguments of the same type would silently swap those
   * fields.
   */
  protected ChatRoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank, ImageView ivSearch, LinearLayout llCenter, LinearLayout llContain,
      DslTabLayout socialTypeTab, CustomViewPager socialViewpager, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.llCenter = llCenter;
    this.llContain = llContain;
    this.socialTypeTab = socialTypeTab;
    this.socialViewpager = socialViewpager;
    this.vStatus = vStatus;
  }

  /**
   * Short form for the common case. It only adds the default component, so the result matches the
   * four-argument overload called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomFragmentBinding>inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and attachToRoot false, so the returned root is
    // detached and the caller must add it to a container itself.
    return ViewDataBinding.<ChatRoomFragmentBinding>inflateInternal(inflater, R.layout.fragment_chat_room, null, false, component);
  }

  public static ChatRoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_chat_room. The layout id is passed so
    // the library builds the binding for that layout.
    return (ChatRoomFragmentBinding)bind(component, view, R.layout.fragment_chat_room);
  }
}
