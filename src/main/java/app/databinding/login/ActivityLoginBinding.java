/*
 * Makes R.layout.activity_login available as a typed binding. Callers use bind on a view they
 * already have, or inflate to create one, and each of these supplies DataBindingUtil's default
 * component to a @Deprecated variant. That variant passes the layout id to ViewDataBinding's
 * static bind or to inflateInternal. A subclass must call the protected constructor with every
 * view already found, because this class only stores the views it receives. Apart from the root it
 * wraps, the binding holds no other state.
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

/**
 * Holds eighteen views of R.layout.activity_login as final public fields. None of them can be
 * replaced after construction.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * A CheckBox whose checked state callers read or set through this field.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * A Space, which reserves room in the layout and draws nothing.
     */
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
    @NonNull
    public final android.widget.TextView textViewThird;
    @NonNull
    public final android.widget.TextView textViewFourth;
    @NonNull
    public final android.widget.TextView textViewFifth;
    @NonNull
    public final android.widget.TextView textViewSixth;
    @NonNull
    public final android.widget.TextView textViewSeventh;
    @NonNull
    public final android.widget.TextView textViewEighth;
    @NonNull
    public final android.widget.TextView textViewNinth;
    @NonNull
    public final android.widget.TextView textViewTenth;
    /**
     * The same field name appears in ActivityEnterVerificationCodeBinding, but each one belongs to
     * its own binding and layout.
     */
    @NonNull
    public final android.widget.TextView tvLoginOrRegister;
    /**
     * A LinearLayout, unlike the TextViews around it, so this field gives access to a container
     * and its children.
     */
    @NonNull
    public final android.widget.LinearLayout llInputPhone;
    @Deprecated
    public static ActivityLoginBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast only changes the static type and cannot turn a binding for some other layout
        // into this one.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params even when attachToRoot is false, and when attachToRoot is
        // true the view is also added to root.
        return  inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view has no layout params until a container adds it.
        return  inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Parameters are matched by position, not by name, so swapping two views of the same type
     * would still compile but would bind the wrong fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int index, android.widget.CheckBox checkBox
            , android.widget.FrameLayout frameLayout
            , android.widget.Space space
            , android.widget.LinearLayout linearLayoutFirst
            , android.widget.LinearLayout linearLayoutSecond
            , android.widget.LinearLayout linearLayoutThird
            , android.widget.TextView textViewFirst
            , android.widget.TextView textViewSecond
            , android.widget.TextView textViewThird
            , android.widget.TextView textViewFourth
            , android.widget.TextView textViewFifth
            , android.widget.TextView textViewSixth
            , android.widget.TextView textViewSeventh
            , android.widget.TextView textViewEighth
            , android.widget.TextView textViewNinth
            , android.widget.TextView textViewTenth
            , android.widget.TextView tvLoginOrRegister
            , android.widget.LinearLayout llInputPhone
    ) {
        // ViewDataBinding is set up before the fields are assigned, and index passes through to it
        // as the count of observed local fields.
        super(_bindingComponent, _root,index);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.space = space;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        this.textViewNinth = textViewNinth;
        this.textViewTenth = textViewTenth;
        this.tvLoginOrRegister = tvLoginOrRegister;
        this.llInputPhone = llInputPhone;
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Equivalent to calling bindWithComponent with DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so custom binding adapters would need the @Deprecated
        // variant with an explicit component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
