/*
 * Binds R.layout.activity_enter_verification_code and exposes six of its views as final public
 * fields: a password entry widget, a back image, a keyboard spacer and three text views. Callers
 * start with bind or inflate, which add DataBindingUtil's default component and delegate to a
 * @Deprecated variant that inflates or binds this layout id. The views themselves come from the
 * protected constructor, which a concrete subclass calls once with views it has already located.
 * Nothing in this class changes those fields later.
 */
package app.databinding.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.moudlelogin.R;

public abstract class ActivityEnterVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.caltatia.basewidgets.MNPasswordEditText passwordEditText;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * A Space, so it takes up room in the layout without drawing anything.
     */
    @NonNull
    public final android.widget.Space keyBoardHeight;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvLoginOrRegister;
    @NonNull
    public final android.widget.TextView tvPhoneTip;
    @Deprecated
    public static ActivityEnterVerificationCodeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityEnterVerificationCodeBinding)bind(component, view, R.layout.activity_enter_verification_code);
    }
    @Deprecated
    @NonNull
    public static ActivityEnterVerificationCodeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root, and the returned binding still
        // wraps the layout's own root view.
        return  inflateInternal(inflater, R.layout.activity_enter_verification_code, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityEnterVerificationCodeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return  inflateInternal(inflater, R.layout.activity_enter_verification_code, null, false, component);
    }

    /**
     * Parameters arrive in this fixed order and each is stored as the field of the same name, so a
     * subclass must pass views in exactly this order.
     */
    protected ActivityEnterVerificationCodeBinding(Object _bindingComponent, View _root, int index, com.caltatia.basewidgets.MNPasswordEditText passwordEditText
            , android.widget.ImageView ivBack
            , android.widget.Space keyBoardHeight
            , android.widget.TextView tvGetCode
            , android.widget.TextView tvLoginOrRegister
            , android.widget.TextView tvPhoneTip
    ) {
        super(_bindingComponent, _root,index);
        this.passwordEditText = passwordEditText;
        this.ivBack = ivBack;
        this.keyBoardHeight = keyBoardHeight;
        this.tvGetCode = tvGetCode;
        this.tvLoginOrRegister = tvLoginOrRegister;
        this.tvPhoneTip = tvPhoneTip;
    }
    public static ActivityEnterVerificationCodeBinding bind(@NonNull View view) {
        // Uses the default component so that callers need not supply one, and returns the binding
        // for a view that is already inflated.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEnterVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEnterVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
