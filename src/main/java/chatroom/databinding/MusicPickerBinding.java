/*
 * Binds the activity_music_picker layout to a title TextView and a picker RecyclerView, and
 * supplies the factory methods that create such a binding. inflate builds the layout's views, and
 * bind wraps views that already exist. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all paths pass R.layout.activity_music_picker to
 * ViewDataBinding.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechatroom.R;

public abstract class MusicPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView pickerList;

  /**
   * A subclass passes the views in the order titleText then pickerList. They are stored once in
   * final fields, so the fields never point at other views later.
   */
  protected MusicPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView pickerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.pickerList = pickerList;
  }

  @NonNull
  public static MusicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MusicPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicPickerBinding>inflateInternal(inflater, R.layout.activity_music_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MusicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicPickerBinding>inflateInternal(inflater, R.layout.activity_music_picker, null, false, component);
  }

  public static MusicPickerBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_music_picker. The result comes back cast to
    // MusicPickerBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicPickerBinding)bind(component, view, R.layout.activity_music_picker);
  }
}
