/*
 * Holds the views of the fragment_room_type layout (one input field, one list and three text
 * views) as final fields that the constructor fills once. Callers get an instance through the
 * static inflate or bind methods, which pass the work to DataBindingUtil, and a concrete subclass
 * supplies the actual views.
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

/** Base binding for fragment_room_type. */
public abstract class FragmentRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView footerText;

  /**
   * Each view reference is stored as given, and _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field tracking from it.
   */
  protected FragmentRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText inputText, androidx.recyclerview.widget.RecyclerView listView, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentRoomTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_type, root, attachToRoot);
  }

  @NonNull
  public static FragmentRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have nothing to resolve against, so
    // they are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_type, null, false);
  }

  public static FragmentRoomTypeBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view was bound from a layout whose binding has
    // another type.
    return (FragmentRoomTypeBinding) DataBindingUtil.bind(view);
  }
}
