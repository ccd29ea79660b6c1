/*
 * Declares typed handles for the nine views of the dialog_recharge_bottom layout (two check boxes,
 * a close image, two row layouts, a RecyclerView and three text views), together with static
 * helpers to inflate or bind it. Every inflate form reaches inflateInternal with the layout id.
 * The shorter ones fill in DataBindingUtil's default component, and the one-argument form also
 * uses a null parent with no attach. The concrete subclass supplies the views through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.R;

public abstract class DialogRechargeBottomBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAlipay;

    @NonNull
    public final CheckBox cbWx;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final RecyclerView rechargeRy;

    @NonNull
    public final TextView tvBalance;

    /**
     * Declared before tvRechargeProtocol, but the constructor takes tvRechargeProtocol first.
     */
    @NonNull
    public final TextView tvRechargeSubmit;

    @NonNull
    public final TextView tvRechargeProtocol;

    /**
     * The last two parameters are protocol then submit, unlike the field order.
     * DialogRechargeBottomBindingImpl passes slot 9 (tv_recharge_protocol) before slot 8
     * (tv_recharge_submit), so swapping them here would cross the two text views.
     */
    protected DialogRechargeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAlipay
        , CheckBox cbWx
        , ImageView ivClose
        , LinearLayout llAlipay
        , LinearLayout llWx
        , RecyclerView rechargeRy
        , TextView tvBalance
        , TextView tvRechargeProtocol
        , TextView tvRechargeSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAlipay = cbAlipay;
        this.cbWx = cbWx;
        this.ivClose = ivClose;
        this.llAlipay = llAlipay;
        this.llWx = llWx;
        this.rechargeRy = rechargeRy;
        this.tvBalance = tvBalance;
        // Fields are assigned by name, so the swapped parameter order does not carry over into the
        // fields.
        this.tvRechargeSubmit = tvRechargeSubmit;
        this.tvRechargeProtocol = tvRechargeProtocol;
    }

    @NonNull
    public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the returned root is not attached to any
        // parent.
        return (DialogRechargeBottomBinding)inflateInternal(inflater, R.layout.dialog_recharge_bottom, null, false, component);
    }
    /**
     * For a view that is already inflated; uses the default component instead of inflating.
     */
    public static DialogRechargeBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRechargeBottomBinding)inflateInternal(inflater, R.layout.dialog_recharge_bottom, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogRechargeBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRechargeBottomBinding)bind(component, view, R.layout.dialog_recharge_bottom);
    }
}
