/*
 * Binds the activity_official_assistant layout, whose only referenced view is a RecyclerView, to a
 * typed field. Callers use bind for an existing view or inflate for a new one. Both fill in
 * DataBindingUtil's default component and delegate to the deprecated variants, which pass the
 * layout id to ViewDataBinding and cast the result to this type. A subclass supplies the
 * RecyclerView through the protected constructor.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.modulechat.R;

public abstract class ActivityOfficialAssistantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityOfficialAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so it always refers to the same RecyclerView the constructor
    // received.
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static ActivityOfficialAssistantBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOfficialAssistantBinding)bind(component, view, R.layout.activity_official_assistant);
  }

  @Deprecated
  @NonNull
  public static ActivityOfficialAssistantBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the inflated
    // tree is added to root straight away.
    return (ActivityOfficialAssistantBinding)inflateInternal(inflater, R.layout.activity_official_assistant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfficialAssistantBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return (ActivityOfficialAssistantBinding)inflateInternal(inflater, R.layout.activity_official_assistant, null, false, component);
  }

  public static ActivityOfficialAssistantBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfficialAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfficialAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
