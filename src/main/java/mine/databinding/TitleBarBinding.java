/*
 * Abstract data-binding class for header_user_detail_page_title_bar that exposes eight title-bar
 * views as public final fields set by a subclass constructor. Each static inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that layout id. The shorter
 * overloads use DataBindingUtil.getDefaultComponent() as the component.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * flContainer comes first and divider fifth, which is not the field order. Subclasses must
   * follow this parameter order, especially for the three ImageViews and three TextViews, which
   * the compiler cannot tell apart.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, ImageView ivShare, ImageView ivMore, View divider,
      TextView tvTitle, TextView tvSubtitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivMore = ivMore;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.header_user_detail_page_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller is responsible for adding the
    // returned view to a parent.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.header_user_detail_page_title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from header_user_detail_page_title_bar.
    return (TitleBarBinding)bind(component, view, R.layout.header_user_detail_page_title_bar);
  }
}
