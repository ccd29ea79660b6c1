/*
 * Exposes the two views of the dialog_magic_game_web_bottom layout, a WebViewBase and a back
 * ImageView, as final fields on one binding object. Static factories either inflate the layout or
 * bind a view that already holds it. The deprecated overloads take an explicit component and call
 * ViewDataBinding directly, while the plain ones call them with DataBindingUtil's default
 * component. Results are cast to this type, so the layout id must resolve to a subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.webview.WebViewBase;

public abstract class MagicGameWebBottomBinding extends ViewDataBinding {
  @NonNull
  public final WebViewBase webView;

  @NonNull
  public final ImageView backButton;

  protected MagicGameWebBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewBase webView, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.backButton = backButton;
  }

  @Deprecated
  public static MagicGameWebBottomBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    return (MagicGameWebBottomBinding)bind(component, view, R.layout.dialog_magic_game_web_bottom);
  }

  @Deprecated
  @NonNull
  public static MagicGameWebBottomBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MagicGameWebBottomBinding)inflateInternal(inflater, R.layout.dialog_magic_game_web_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicGameWebBottomBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes from the XML are ignored and the view comes
    // back unattached.
    return (MagicGameWebBottomBinding)inflateInternal(inflater, R.layout.dialog_magic_game_web_bottom, null, false, component);
  }

  public static MagicGameWebBottomBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicGameWebBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicGameWebBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
