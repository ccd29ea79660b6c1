/*
 * Exposes the four views of the dialog_common_item layout, a WheelView and three text views, as
 * final fields of a binding object. The static methods form two layers. The public bind and
 * inflate methods supply DataBindingUtil's default component and delegate to the deprecated
 * component-taking variants, which call the ViewDataBinding base with this layout's id and cast
 * the result.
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

public abstract class CommonItemBinding extends ViewDataBinding {
    @NonNull
    public final WheelView wheelView;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    /**
     * A subclass calls this with the views it found in the inflated layout. The base constructor
     * must run first, and each field is then assigned exactly once.
     */
    protected CommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, WheelView wheelView, TextView textFirst, TextView textSecond, TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelView = wheelView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
    @Deprecated
    public static CommonItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CommonItemBinding)bind(component, view, R.layout.dialog_common_item);
    }

    @Deprecated
    @NonNull
    public static CommonItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, the parent only supplies layout
        // parameters for the inflated view. When attachToRoot is true, the view is also added to
        // root.
        return (CommonItemBinding)inflateInternal(inflater, R.layout.dialog_common_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonItemBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommonItemBinding)inflateInternal(inflater, R.layout.dialog_common_item, null, false, component);
    }

    public static CommonItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
