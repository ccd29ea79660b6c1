/*
 * Binds R.layout.activity_login_or_register and exposes ten of its views as final public fields,
 * among them an EditText, two ImageViews, a FrameLayout, a Space, three LinearLayouts and two
 * TextViews. Each public bind or inflate call fetches DataBindingUtil's default component and
 * calls a @Deprecated variant with it. That variant hands this layout id to ViewDataBinding's
 * static bind or inflateInternal. The fields come only from the protected constructor, so a
 * subclass must locate every view before it calls super.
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

public abstract class ActivityLoginOrRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Both ImageView fields share one type, so only their constructor position decides which view
     * fills which field.
     */
    @NonNull
    public final android.widget.ImageView imageViewSecond;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFirst;
    @NonNull
    public final android.widget.LinearLayout linearLayoutSecond;
    @NonNull
    public final android.widget.LinearLayout linearLayoutThird;
    @NonNull
    public final android.widget.TextView textViewFirst;
    @NonNull
    public final android.widget.TextView textViewSecond;
    @Deprecated
    public static ActivityLoginOrRegisterBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Fits a view that was inflated elsewhere: the library binds it against this layout id and
        // the result is cast to this type.
        return (ActivityLoginOrRegisterBinding)bind(component, view, R.layout.activity_login_or_register);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginOrRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: a non-null root gives layout params, and
        // true also attaches the view.
        return  inflateInternal(inflater, R.layout.activity_login_or_register, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginOrRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return  inflateInternal(inflater, R.layout.activity_login_or_register, null, false, component);
    }

    /**
     * Ten views follow the three ViewDataBinding arguments in a fixed order that matches the field
     * declarations.
     */
    protected ActivityLoginOrRegisterBinding(Object _bindingComponent, View _root, int index, android.widget.EditText editText
            , android.widget.FrameLayout frameLayout
            , android.widget.ImageView imageView
            , android.widget.ImageView imageViewSecond
            , android.widget.Space space
            , android.widget.LinearLayout linearLayoutFirst
            , android.widget.LinearLayout linearLayoutSecond
            , android.widget.LinearLayout linearLayoutThird
            , android.widget.TextView textViewFirst
            , android.widget.TextView textViewSecond
    ) {
        // index is passed to ViewDataBinding as its count of observed local fields before any
        // field is set.
        super(_bindingComponent, _root,index);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageViewSecond = imageViewSecond;
        this.space = space;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }
    public static ActivityLoginOrRegisterBinding bind(@NonNull View view) {
        // Supplies the default component so that callers work only with a view.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
