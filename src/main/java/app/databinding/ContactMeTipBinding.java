/*
 * Holds typed references to the icon, message and title views of the contact-me dialog layout and
 * offers static factories that inflate or bind that layout. Each inflate or bind overload without
 * a component argument fills in DataBindingUtil's default component and delegates to the overload
 * that takes one. That overload asks ViewDataBinding to inflate or bind the dialog layout id and
 * casts the result. The concrete binding for the layout supplies the three views through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ContactMeTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  protected ContactMeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static ContactMeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactMeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactMeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactMeTipBinding>inflateInternal(inflater, R.layout.dialog_contact_me_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactMeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactMeTipBinding>inflateInternal(inflater, R.layout.dialog_contact_me_tip, null, false, component);
  }

  public static ContactMeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactMeTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the dialog layout, passing the layout id so the
    // matching binding is created for it.
    return (ContactMeTipBinding)bind(component, view, R.layout.dialog_contact_me_tip);
  }
}
