/*
 * Declares typed handles for the ten views of the dialog_sign_in layout: seven day views typed
 * only as View, an ImageView and two TextViews. It also provides static helpers to inflate or bind
 * the layout. The inflate overloads converge on inflateInternal with the layout id. The shorter
 * forms fill in the default component, and the one-argument form also uses a null parent without
 * attaching. A subclass passes the views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class DialogSignInBinding extends ViewDataBinding {

    /**
     * The seven day views are plain View, so any widget type in the layout fits, but callers get
     * only View methods unless they cast.
     */
    @NonNull
    public final View dayOneView;

    @NonNull
    public final View dayTwoView;

    @NonNull
    public final View dayThreeView;

    @NonNull
    public final View dayFourView;

    @NonNull
    public final View dayFiveView;

    @NonNull
    public final View daySixView;

    @NonNull
    public final View daySevenView;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView signInButton;

    /**
     * Day views come first, one to seven, then the image, the content text and the button. They
     * are stored by name, so a subclass that passes them in another order would swap the handles.
     */
    protected DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dayOneView
        , View dayTwoView
        , View dayThreeView
        , View dayFourView
        , View dayFiveView
        , View daySixView
        , View daySevenView
        , ImageView giftImage
        , TextView contentText
        , TextView signInButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOneView = dayOneView;
        this.dayTwoView = dayTwoView;
        this.dayThreeView = dayThreeView;
        this.dayFourView = dayFourView;
        this.dayFiveView = dayFiveView;
        this.daySixView = daySixView;
        this.daySevenView = daySevenView;
        this.giftImage = giftImage;
        this.contentText = contentText;
        this.signInButton = signInButton;
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSignInBinding)inflateInternal(inflater, R.layout.dialog_sign_in, null, false, component);
    }
    /**
     * Wraps an already inflated view, using the default component.
     */
    public static DialogSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSignInBinding)inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the dialog_sign_in id so that the base class binds the view as this layout.
        return (DialogSignInBinding)bind(component, view, R.layout.dialog_sign_in);
    }
}
