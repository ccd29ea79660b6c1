/*
 * Exposes the fragment_gift_wall layout as a typed object holding one RecyclerView. Callers obtain
 * it through the inflate overloads, which build the view tree and binding together, or through
 * bind for a view that already exists; the short overloads only supply DataBindingUtil's default
 * component.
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

/** Base type for the fragment_gift_wall layout. */
public abstract class GiftWallBinding extends ViewDataBinding {
  /**
   * Final and set once by the subclass constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected GiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<GiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static GiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root-level layout_ attributes are dropped.
    return ViewDataBinding.<GiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, null, false, component);
  }

  public static GiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the binding made for fragment_gift_wall to extend GiftWallBinding.
    return (GiftWallBinding) bind(component, view, R.layout.fragment_gift_wall);
  }
}
