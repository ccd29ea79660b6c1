/*
 * Holds references to three views of the activity_real_person_detail layout: a background image, a
 * user image and a label, each set once in the constructor. Callers obtain an instance by
 * inflating the layout or binding a view already inflated from it. The public factories use
 * DataBindingUtil's default component and delegate to deprecated variants. Those variants pass the
 * layout id to the ViewDataBinding base, which builds the binding.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class ActivityRealPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigBgImage;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final TextView tvRealPerson;

  /**
   * bigBgImage and ivUserImg are both ImageView. The subclass passes them by array slot, so their
   * order here decides which view each field gets.
   */
  protected ActivityRealPersonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bigBgImage, ImageView ivUserImg, TextView tvRealPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBgImage = bigBgImage;
    this.ivUserImg = ivUserImg;
    this.tvRealPerson = tvRealPerson;
  }

  @Deprecated
  public static ActivityRealPersonDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base looks up the binding for this layout id and returns it for the given view.
    return (ActivityRealPersonDetailBinding) bind(bindingComponent, view, R.layout.activity_real_person_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityRealPersonDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return (ActivityRealPersonDetailBinding) inflateInternal(inflater, R.layout.activity_real_person_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRealPersonDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return (ActivityRealPersonDetailBinding) inflateInternal(inflater, R.layout.activity_real_person_detail, null, false, bindingComponent);
  }

  public static ActivityRealPersonDetailBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is a global setting and stays null unless something sets
    // it.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
