/*
 * Gives typed access to the item_recommend_expand_column layout: a framed container, an icon, a
 * nested list of columns, a title and a subtitle. The layout is either inflated through the
 * inflate overloads or wrapped with bind. Every path passes this layout id to ViewDataBinding, and
 * a concrete subclass delivers the five views through the protected constructor. The nested
 * RecyclerView is exposed directly, so the holder of the binding sets its adapter and layout
 * manager.
 */
package chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.caltatia.modulechatroom.R;

public abstract class ItemRecommendExpandColumnBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView columnList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Stores the five resolved views. The fields are final and declared non-null, so a subclass must
   * find each view before calling this.
   */
  protected ItemRecommendExpandColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIFrameLayout container, ImageView icon, RecyclerView columnList,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.columnList = columnList;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Forwards to the four-argument form with DataBindingUtil's default component. With attachToRoot
   * true, the inflated view is added to root immediately.
   */
  @NonNull
  public static ItemRecommendExpandColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendExpandColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendExpandColumnBinding>inflateInternal(inflater, R.layout.item_recommend_expand_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendExpandColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view has no parent and no container
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ItemRecommendExpandColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendExpandColumnBinding>inflateInternal(inflater, R.layout.item_recommend_expand_column, null, false, component);
  }

  public static ItemRecommendExpandColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from item_recommend_expand_column and casts
   * it to this type. A view from another layout does not fit this binding.
   */
  @Deprecated
  public static ItemRecommendExpandColumnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecommendExpandColumnBinding)bind(component, view, R.layout.item_recommend_expand_column);
  }
}
