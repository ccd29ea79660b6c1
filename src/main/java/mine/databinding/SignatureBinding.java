/*
 * Declares the signature edit text and word-count text view of activity_signature and the static
 * factories that return a binding for it. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those inflate through
 * inflateInternal or bind an existing view with the layout's resource id, and the protected
 * constructor stores the two views for subclasses.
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

/** Base type for the activity_signature layout (bound by SignatureBindingImpl). */
public abstract class SignatureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSignature;
    @NonNull
    public final android.widget.TextView tvWordCount;

    /**
     * Both view fields are final, so they can be set only here, and a subclass must pass both when
     * it is constructed.
     */
    protected SignatureBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.EditText etSignature,
        android.widget.TextView tvWordCount) {
        super(bindingComponent, root, localFieldCount);
        this.etSignature = etSignature;
        this.tvWordCount = tvWordCount;
    }

    @NonNull
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
    }

    @NonNull
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false, so the new tree is returned unattached.
        return ViewDataBinding.<SignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
    }

    public static SignatureBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_signature.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignatureBinding) bind(component, view, R.layout.activity_signature);
    }
}
