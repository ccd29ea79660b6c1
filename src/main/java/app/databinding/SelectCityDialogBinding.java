/*
 * Gives typed access to a dialog's two wheel pickers and two text buttons, and provides the static
 * entry points that create the binding. Each inflate or bind overload without a component forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin hands
 * R.layout.dialog_select_city to ViewDataBinding, which returns the concrete subclass registered
 * for that layout.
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

import com.contrarywind.view.WheelView;
import com.caltatia.businessbase.R;

/**
 * Base binding for dialog_select_city: the city and province wheels, cancel and sure
 * (CityPickerBindingImpl fills it).
 */
public abstract class SelectCityDialogBinding extends ViewDataBinding {
    @NonNull
    public final WheelView cityWheel;
    @NonNull
    public final WheelView provinceWheel;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;

    protected SelectCityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WheelView cityWheel, WheelView provinceWheel, TextView tvCancel, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityWheel = cityWheel;
        this.provinceWheel = provinceWheel;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return SelectCityDialogBinding
        // directly, so no cast is written here. root and attachToRoot go to the inflater
        // unchanged.
        return ViewDataBinding.<SelectCityDialogBinding>inflateInternal(inflater, R.layout.dialog_select_city, root, attachToRoot, component);
    }

    @NonNull
    public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate a detached tree, so the root's layout_* attributes are
        // not applied and the caller must attach getRoot() itself.
        return ViewDataBinding.<SelectCityDialogBinding>inflateInternal(inflater, R.layout.dialog_select_city, null, false, component);
    }

    public static SelectCityDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectCityDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // This three-argument call resolves to ViewDataBinding's static bind, not to the overloads
        // above. The cast fails if the view was not inflated from dialog_select_city.
        return (SelectCityDialogBinding)bind(component, view, R.layout.dialog_select_city);
    }
}
