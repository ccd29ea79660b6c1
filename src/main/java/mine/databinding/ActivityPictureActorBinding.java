/*
 * Wraps the one camera.CameraView of activity_picture_actor in a final field, which a subclass
 * sets once through the protected constructor. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing copy.
 * DataBindingUtil.getDefaultComponent() is used wherever no component is passed.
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

/** Base type for the activity_picture_actor layout. */
public abstract class ActivityPictureActorBinding extends ViewDataBinding {
  /**
   * Typed as camera.CameraView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final camera.CameraView cameraPicView;

  protected ActivityPictureActorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      camera.CameraView cameraPicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPicView = cameraPicView;
  }

  @NonNull
  public static ActivityPictureActorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureActorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureActorBinding>inflateInternal(inflater, R.layout.activity_picture_actor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureActorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureActorBinding>inflateInternal(inflater, R.layout.activity_picture_actor, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_picture_actor layout for the cast to this
   * type to hold.
   */
  public static ActivityPictureActorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureActorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureActorBinding) bind(component, view, R.layout.activity_picture_actor);
  }
}
