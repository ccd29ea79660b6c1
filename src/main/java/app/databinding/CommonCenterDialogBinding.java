/*
 * Wraps the title, message, positive and negative texts of the dialog_common_center layout in
 * typed fields. Binding an existing view or inflating a new one both route through the data
 * binding base class with that layout id. The public overloads use DataBindingUtil's default
 * component, and the deprecated overloads accept a component explicitly. A subclass supplies the
 * four views in constructor order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

/**
 * All four fields are TextViews, so if a subclass passed them in the wrong order the types would
 * still match and no cast error would reveal it.
 */
public abstract class CommonCenterDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView positiveText;
    @NonNull
    public final TextView negativeText;

    /**
     * Arguments arrive in title, message, positive, negative order and are stored under those
     * names.
     */
    protected CommonCenterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView messageText, TextView positiveText, TextView negativeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Deprecated
    public static CommonCenterDialogBinding bindView(@NonNull View view, @Nullable Object component) {
        // This only works for a view inflated from dialog_common_center.
        return (CommonCenterDialogBinding)bind(component, view, R.layout.dialog_common_center);
    }

    @NonNull
    @Deprecated
    public static CommonCenterDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot must be false, because there is no parent to attach the
        // view to.
        return (CommonCenterDialogBinding)inflateInternal(inflater, R.layout.dialog_common_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommonCenterDialogBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent yet; the dialog that uses it sets it as its content.
        return (CommonCenterDialogBinding)inflateInternal(inflater, R.layout.dialog_common_center, null, false, component);
    }

    public static CommonCenterDialogBinding bind(@NonNull View view) {
        // Looks up the binding with the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonCenterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, but with the default component filled in.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
