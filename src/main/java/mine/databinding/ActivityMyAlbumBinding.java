/*
 * Wraps the activity_my_album layout, exposing its RecyclerView and its title TextView as typed
 * fields. Bind and inflate overloads without a component argument use DataBindingUtil's default
 * component and delegate to deprecated versions. Those versions call the ViewDataBinding helpers
 * with this layout id and cast the result to this type.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulemine.R;

public abstract class ActivityMyAlbumBinding extends ViewDataBinding {

  /**
   * The list view of the layout; this binding gives no adapter or layout manager, so the caller
   * must attach them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass supplies both views in this order; the count is passed on for ViewDataBinding to
   * size its observer slots.
   */
  protected ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Deprecated
  public static ActivityMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_album.
    return (ActivityMyAlbumBinding)bind(component, view, R.layout.activity_my_album);
  }

  public static ActivityMyAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyAlbumBinding)inflateInternal(inflater, R.layout.activity_my_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so it gets no container layout parameters until
    // added.
    return (ActivityMyAlbumBinding)inflateInternal(inflater, R.layout.activity_my_album, null, false, component);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
