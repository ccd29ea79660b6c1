/*
 * Declares the youth mode password-entry layout's three views, a password edit text and two texts,
 * together with the factories that create a concrete binding for it. Factory overloads that take
 * no component forward with DataBindingUtil.getDefaultComponent() to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * supplies the looked-up views to the protected constructor, which stores them once in final
 * fields.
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

/** Base type for the activity_youth_mode_input_password layout (bound by PasswordDialogBindingImpl). */
public abstract class YouthModeInputPasswordBinding extends ViewDataBinding {
    /**
     * The custom password widget from the shared widgets package, held exactly as the layout
     * created it.
     */
    @NonNull
    public final com.caltatia.basewidgets.MNPasswordEditText passwordInput;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * A subclass must pass the three views in this order: the password input, then the hint, then
     * the message.
     */
    protected YouthModeInputPasswordBinding(Object bindingComponent, View root, int localFieldCount,
        com.caltatia.basewidgets.MNPasswordEditText passwordInput,
        android.widget.TextView tvHint,
        android.widget.TextView tvMessage) {
        // The local field count is forwarded to ViewDataBinding for its observable-tracking
        // storage.
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.tvHint = tvHint;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static YouthModeInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YouthModeInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<YouthModeInputPasswordBinding>inflateInternal(inflater, R.layout.activity_youth_mode_input_password, root, attachToRoot, component);
    }

    @NonNull
    public static YouthModeInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no component argument chosen by the caller, ending in a parentless
        // inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YouthModeInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout_ attributes are not applied to any parent.
        return ViewDataBinding.<YouthModeInputPasswordBinding>inflateInternal(inflater, R.layout.activity_youth_mode_input_password, null, false, component);
    }

    public static YouthModeInputPasswordBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YouthModeInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this base type, so the library must map this layout id to one of
        // its subclasses.
        return (YouthModeInputPasswordBinding) bind(component, view, R.layout.activity_youth_mode_input_password);
    }
}
