/*
 * Gives typed access to the single RecyclerView in the fragment_big_emoji_child layout, which a
 * concrete subclass supplies through the protected constructor. The static inflate overloads
 * create the views from that layout, while bind wraps a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component first and delegate to the
 * deprecated form that names the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.R;

public abstract class BigEmojiChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected BigEmojiChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the reference is stored; nothing in this class sets an adapter or layout manager on it.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BigEmojiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigEmojiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<BigEmojiChildBinding>inflateInternal(inflater, R.layout.fragment_big_emoji_child, root, attachToRoot, component);
  }

  @NonNull
  public static BigEmojiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigEmojiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<BigEmojiChildBinding>inflateInternal(inflater, R.layout.fragment_big_emoji_child, null, false, component);
  }

  public static BigEmojiChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigEmojiChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's base binding type to this class.
    return (BigEmojiChildBinding)bind(component, view, R.layout.fragment_big_emoji_child);
  }
}
