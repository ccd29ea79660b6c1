/*
 * Exposes seven views of the activity_logout_account layout, namely three check boxes, two
 * LinearLayouts and two TextViews, as final fields. It offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The short inflate and bind overloads fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the component-taking variants, which
 * call ViewDataBinding with R.layout.activity_logout_account. The protected constructor means a
 * subclass supplies the views, and it must pass them in the declared parameter order.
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

public abstract class LogoutAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBoxOne;
    @NonNull
    public final android.widget.CheckBox checkBoxTwo;
    @NonNull
    public final android.widget.CheckBox checkBoxThree;
    @NonNull
    public final android.widget.LinearLayout layoutOne;
    @NonNull
    public final android.widget.LinearLayout layoutTwo;
    @NonNull
    public final android.widget.TextView textViewOne;
    @NonNull
    public final android.widget.TextView textViewTwo;
    /**
     * The seven views must come in this order: the three check boxes, the two layouts, then the
     * two text views. Each is stored as given, with no lookup.
     */
    protected LogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBoxOne
        , android.widget.CheckBox checkBoxTwo
        , android.widget.CheckBox checkBoxThree
        , android.widget.LinearLayout layoutOne
        , android.widget.LinearLayout layoutTwo
        , android.widget.TextView textViewOne
        , android.widget.TextView textViewTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
    }
    /**
     * With attachToRoot true the inflated layout is added to root immediately; with false, root
     * may still be passed and the caller attaches later.
     */
    @NonNull
    public static LogoutAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view belongs to no
     * hierarchy yet.
     */
    @NonNull
    public static LogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogoutAccountBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LogoutAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, null, false, component);
    }

    /**
     * Hands the activity_logout_account layout id and the view to ViewDataBinding.bind, then casts
     * the result to this type.
     */
    @Deprecated
    public static LogoutAccountBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (LogoutAccountBinding)bind(component, view, R.layout.activity_logout_account);
    }

    public static LogoutAccountBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
