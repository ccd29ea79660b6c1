/*
 * Declares typed handles for five views of the dialog_share layout (one LinearLayout and four
 * TextViews) and the static entry points that inflate or bind it. Each inflate overload routes to
 * the four-argument form, which calls inflateInternal with the layout id. The shorter forms fill
 * in the default component from DataBindingUtil, and the one-argument form also uses no parent and
 * no attach. Subclasses supply the views through the protected constructor in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class DialogShareBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout shareContainer;

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final TextView shareWechat;

    @NonNull
    public final TextView shareQq;

    @NonNull
    public final TextView shareCopy;

    /**
     * Each argument is stored in the field of the same name. A subclass must pass the container,
     * then the title, then the three text views in this order.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout shareContainer
        , TextView shareTitle
        , TextView shareWechat
        , TextView shareQq
        , TextView shareCopy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareContainer = shareContainer;
        this.shareTitle = shareTitle;
        this.shareWechat = shareWechat;
        this.shareQq = shareQq;
        this.shareCopy = shareCopy;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the one-argument inflate reaches this
        // form.
        return (DialogShareBinding)inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }
    /**
     * Binds an existing view instead of inflating one.
     */
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogShareBinding)inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }
}
