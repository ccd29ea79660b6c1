/*
 * Declares the CalendarList and confirm TextView that a subclass wires up, plus static factories
 * for dialog_calendar_list_bottom. The plain bind and inflate overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those call ViewDataBinding's bind or inflateInternal
 * with the layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.caltatia.basewidgets.calendarList.CalendarList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class DialogCalendarListBottomBinding extends ViewDataBinding {
  @NonNull
  public final CalendarList calendarList;

  @NonNull
  public final TextView confirmText;

  /**
   * Both views are stored as given; the shown subclass passes them from its mapped slots 1 and 2.
   */
  protected DialogCalendarListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarList calendarList, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarList = calendarList;
    this.confirmText = confirmText;
  }

  @Deprecated
  public static DialogCalendarListBottomBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (DialogCalendarListBottomBinding)bind(component, view, R.layout.dialog_calendar_list_bottom);
  }

  @Deprecated
  @NonNull
  public static DialogCalendarListBottomBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the new view joins root only when attachToRoot is true and root is given.
    return (DialogCalendarListBottomBinding)inflateInternal(inflater, R.layout.dialog_calendar_list_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCalendarListBottomBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCalendarListBottomBinding)inflateInternal(inflater, R.layout.dialog_calendar_list_bottom, null, false, component);
  }

  public static DialogCalendarListBottomBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCalendarListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCalendarListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
