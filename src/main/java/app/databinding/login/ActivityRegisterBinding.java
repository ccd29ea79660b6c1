/*
 * Exposes nine views of the activity_register layout as public final fields for the screen code: a
 * frame, four images and three rows holding them, plus a birthday text view. The bind and inflate
 * helpers pass that layout id to ViewDataBinding. The non-deprecated helpers fill in
 * DataBindingUtil's default component and call the deprecated ones.
 * ActivityRegisterInfoBindingImpl extends this class and fills the fields through the protected
 * constructor.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frLoginOrRegister;
    @NonNull
    public final android.widget.ImageView ivAddPhoto;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSexF;
    @NonNull
    public final android.widget.ImageView ivSexM;
    @NonNull
    public final android.widget.LinearLayout llSexF;
    @NonNull
    public final android.widget.LinearLayout llSexM;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.TextView tvSetBirthday;

    @Deprecated
    public static ActivityRegisterBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library create the matching binding for an already inflated view.
        // The cast is needed because bind returns the base type.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The call to inflateInternal is generic, so the return type is inferred and needs no
        // cast.
        return  inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a container.
        return  inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Subclasses must pass the views in this exact parameter order;
     * ActivityRegisterInfoBindingImpl supplies them from slots 1 to 9.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int index
            , android.widget.FrameLayout frLoginOrRegister
            , android.widget.ImageView ivAddPhoto
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivSexF
            , android.widget.ImageView ivSexM
            , android.widget.LinearLayout llSexF
            , android.widget.LinearLayout llSexM
            , android.widget.LinearLayout llTop
            , android.widget.TextView tvSetBirthday
    ) {
        super(_bindingComponent, _root,index);
        this.frLoginOrRegister = frLoginOrRegister;
        this.ivAddPhoto = ivAddPhoto;
        this.ivBack = ivBack;
        this.ivSexF = ivSexF;
        this.ivSexM = ivSexM;
        this.llSexF = llSexF;
        this.llSexM = llSexM;
        this.llTop = llTop;
        this.tvSetBirthday = tvSetBirthday;
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Resolves to the two-argument bindWithComponent, which in turn calls the inherited bind
        // with the layout id.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated four-argument overload, which does the
        // inflation.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
