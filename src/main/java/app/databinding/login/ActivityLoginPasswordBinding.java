/*
 * Exposes the seven views of the activity_login_password layout as public final fields: the two
 * input fields, their frames, two icons and a text view. The static bind and inflate methods go
 * through ViewDataBinding with that layout id. The non-deprecated overloads call the deprecated
 * ones with DataBindingUtil's default component, so every path ends in bind or inflateInternal.
 * ActivityLoginPasswordBindingImpl supplies the views through the protected constructor.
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

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etEnterPassWord;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.FrameLayout frEnterPassWord;
    @NonNull
    public final android.widget.FrameLayout frPhone;
    @NonNull
    public final android.widget.ImageView ivClearPhone;
    @NonNull
    public final android.widget.ImageView ivPassWord;
    @NonNull
    public final android.widget.TextView tvLoginOrRegister;

    @Deprecated
    public static ActivityLoginPasswordBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // bind returns the base ViewDataBinding, so the result needs a cast. The layout id selects
        // which binding class the library builds for the view.
        return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginPasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is inferred as this type and needs no cast,
        // unlike bind above.
        return  inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginPasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root view, and the XML
        // root's layout_ attributes are not resolved against any parent.
        return  inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
    }

    /**
     * index is the count of observable fields handed to ViewDataBinding. The seven views follow in
     * the same order as the public fields.
     */
    protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int index
            , android.widget.EditText etEnterPassWord
            , android.widget.EditText etPhone
            , android.widget.FrameLayout frEnterPassWord
            , android.widget.FrameLayout frPhone
            , android.widget.ImageView ivClearPhone
            , android.widget.ImageView ivPassWord
            , android.widget.TextView tvLoginOrRegister
    ) {
        super(_bindingComponent, _root,index);
        this.etEnterPassWord = etEnterPassWord;
        this.etPhone = etPhone;
        this.frEnterPassWord = frEnterPassWord;
        this.frPhone = frPhone;
        this.ivClearPhone = ivClearPhone;
        this.ivPassWord = ivPassWord;
        this.tvLoginOrRegister = tvLoginOrRegister;
    }
    public static ActivityLoginPasswordBinding bind(@NonNull View view) {
        // Calls the two-argument bindWithComponent, which passes the view to the three-argument
        // bind inherited from ViewDataBinding.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the deprecated four-argument
        // inflateWithComponent, which performs the inflation.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
