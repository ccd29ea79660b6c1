/*
 * Exposes the DslTabLayout and the CustomViewPager of activity_edit_room as non-null fields.
 * Callers obtain it by inflating, with or without a parent, or by binding an already inflated
 * root.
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

/** Base binding for activity_edit_room. */
public abstract class EditRoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.angcyo.tablayout.DslTabLayout tabLayout;

  @NonNull
  public final com.caltatia.basewidgets.CustomViewPager viewpager;

  /**
   * The tab layout comes first and the pager second; both are stored as given.
   */
  protected EditRoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.angcyo.tablayout.DslTabLayout tabLayout, com.caltatia.basewidgets.CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static EditRoomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_room, root, attachToRoot);
  }

  @NonNull
  public static EditRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_edit_room, null, false);
  }

  public static EditRoomActivityBinding bind(@NonNull View view) {
    // Relies on the view itself to identify its layout, and reuses any binding already stored on
    // it.
    return (EditRoomActivityBinding) DataBindingUtil.bind(view);
  }
}
