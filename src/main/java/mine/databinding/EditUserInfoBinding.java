/*
 * Exposes the activity_edit_user_info layout as fifteen final view fields: six LinearLayouts, six
 * TextViews, an ImageView, an EditUserAudioView and a RecyclerView. A subclass supplies the views
 * to the protected constructor; callers obtain instances through the static inflate overloads,
 * which create the views and binding together, or through bind, which wraps a view already
 * inflated.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

/** Base type for the activity_edit_user_info layout. */
public abstract class EditUserInfoBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned exactly once, in the constructor, from the
   * matching parameter.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout nickNameLayout;

  @NonNull
  public final android.widget.TextView nickValueView;

  @NonNull
  public final android.widget.TextView genderView;

  @NonNull
  public final android.widget.LinearLayout birthdayLayout;

  @NonNull
  public final android.widget.TextView birthdayView;

  @NonNull
  public final android.widget.LinearLayout signatureLayout;

  @NonNull
  public final android.widget.TextView signatureView;

  @NonNull
  public final android.widget.LinearLayout voiceLayout;

  @NonNull
  public final android.widget.LinearLayout llVoiceRecord;

  /**
   * A widget type from another module; only its reference is stored here.
   */
  @NonNull
  public final com.caltatia.businessbase.widget.EditUserAudioView etAudioView;

  @NonNull
  public final android.widget.LinearLayout myAlbumLayout;

  @NonNull
  public final android.widget.TextView albumNumView;

  @NonNull
  public final android.widget.TextView pictureNumView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryList;

  /**
   * Parameters are positional, and six are LinearLayout and six TextView, so swapping two of the
   * same type still compiles but binds the wrong views; the order must match the subclass's
   * bindings array.
   */
  protected EditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.LinearLayout nickNameLayout,
      android.widget.TextView nickValueView,
      android.widget.TextView genderView,
      android.widget.LinearLayout birthdayLayout,
      android.widget.TextView birthdayView,
      android.widget.LinearLayout signatureLayout,
      android.widget.TextView signatureView,
      android.widget.LinearLayout voiceLayout,
      android.widget.LinearLayout llVoiceRecord,
      com.caltatia.businessbase.widget.EditUserAudioView etAudioView,
      android.widget.LinearLayout myAlbumLayout,
      android.widget.TextView albumNumView,
      android.widget.TextView pictureNumView,
      androidx.recyclerview.widget.RecyclerView ryList) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // EditUserInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.nickNameLayout = nickNameLayout;
    this.nickValueView = nickValueView;
    this.genderView = genderView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayView = birthdayView;
    this.signatureLayout = signatureLayout;
    this.signatureView = signatureView;
    this.voiceLayout = voiceLayout;
    this.llVoiceRecord = llVoiceRecord;
    this.etAudioView = etAudioView;
    this.myAlbumLayout = myAlbumLayout;
    this.albumNumView = albumNumView;
    this.pictureNumView = pictureNumView;
    this.ryList = ryList;
  }

  @NonNull
  public static EditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false lets root only supply layout params.
    return ViewDataBinding.<EditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static EditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout's root-level layout_ attributes are not applied.
    return ViewDataBinding.<EditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  public static EditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding made for this layout id is not an
    // EditUserInfoBinding.
    return (EditUserInfoBinding) bind(component, view, R.layout.activity_edit_user_info);
  }
}
