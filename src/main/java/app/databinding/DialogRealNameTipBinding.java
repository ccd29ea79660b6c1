/*
 * Declares the typed view handles for the dialog_real_name_tip layout and the static entry points
 * that inflate or bind it. Each inflate overload ends in the four-argument one, which passes the
 * layout id to inflateInternal. The shorter forms supply the default component from
 * DataBindingUtil, and the one-argument form inflates with no parent and without attaching. The
 * concrete subclass fills the three views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class DialogRealNameTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvOriginalPrice;

    /**
     * Filled from the view with id tv_sure in DialogRealNameTipBindingImpl, so its name differs
     * from its id.
     */
    @NonNull
    public final LinearLayout confirmButton;

    /**
     * The parameter order ivClose, tvOriginalPrice, confirmButton is what
     * DialogRealNameTipBindingImpl relies on when it passes slots 3, 1 and 2.
     */
    protected DialogRealNameTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvOriginalPrice
        , LinearLayout confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvOriginalPrice = tvOriginalPrice;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogRealNameTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRealNameTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and attachToRoot false, so the returned root
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRealNameTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogRealNameTipBinding)inflateInternal(inflater, R.layout.dialog_real_name_tip, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating one, using the default component.
     */
    public static DialogRealNameTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRealNameTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRealNameTipBinding)inflateInternal(inflater, R.layout.dialog_real_name_tip, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogRealNameTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRealNameTipBinding)bind(component, view, R.layout.dialog_real_name_tip);
    }
}
