/*
 * Holds typed references to the fifteen views of the activity_room_search layout and provides the
 * inflate and bind factories for it. The fields cover an EditText search input, three ImageView
 * buttons, and history views: a NestedScrollView, a FlowLayout and a RecyclerView. They also cover
 * result views (a LinearLayout and a RecyclerView), four TextViews and two plain Views. All
 * factory paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_room_search, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.widget.FlowLayout;
import com.caltatia.modulechatroom.R;

public abstract class RoomSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FlowLayout flowLayoutSearchHistory;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView llSearchHistory;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView tvRoomTip;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View bottomDivider;

  /**
   * Parameter order is a contract with the subclass. Three ImageViews, two RecyclerViews, four
   * TextViews and two plain Views share types, so a swapped pair still compiles. For example,
   * swapping two ImageView arguments would leave clearButton and searchButton each holding the
   * other's view.
   */
  protected RoomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, FlowLayout flowLayoutSearchHistory, ImageView clearButton, ImageView backButton,
      ImageView searchButton, View divider, NestedScrollView llSearchHistory, LinearLayout llResult,
      RecyclerView historyList, RecyclerView resultList, TextView tvRoomTip, TextView tvHistory,
      TextView tvAccountTip, TextView hintText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.flowLayoutSearchHistory = flowLayoutSearchHistory;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.divider = divider;
    this.llSearchHistory = llSearchHistory;
    this.llResult = llResult;
    this.historyList = historyList;
    this.resultList = resultList;
    this.tvRoomTip = tvRoomTip;
    this.tvHistory = tvHistory;
    this.tvAccountTip = tvAccountTip;
    this.hintText = hintText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Passing a parent with attachToRoot false gives the root
    // the parent's layout params while leaving the attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomSearchBinding>inflateInternal(inflater, R.layout.activity_room_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomSearchBinding>inflateInternal(inflater, R.layout.activity_room_search, null, false, component);
  }

  public static RoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_room_search. The result is cast to RoomSearchBinding.
    return (RoomSearchBinding)bind(component, view, R.layout.activity_room_search);
  }
}
