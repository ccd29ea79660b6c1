/*
 * Offers typed access to R.layout.activity_splash without naming any child view, so the binding
 * reaches only the root view that ViewDataBinding keeps. Each public method passes
 * DataBindingUtil.getDefaultComponent() to a @Deprecated variant that hands the layout id to
 * ViewDataBinding's static bind or inflateInternal. CgLayoutBindingImpl provides the concrete
 * instance.
 */
package app.databinding.wanyu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.wanyu.R;

/**
 * Typed entry points for R.layout.activity_splash. bind and inflate use the default DataBindingComponent, and
 * the deprecated forms take one as a plain Object.
 */
public abstract class CgLayoutBinding extends ViewDataBinding {
    @Deprecated
    public static CgLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CgLayoutBinding)bind(component, view, R.layout.activity_splash);
    }
    @Deprecated
    @NonNull
    public static CgLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, and otherwise root only
        // supplies layout params.
        return  inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CgLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both root and attachToRoot are fixed, to null and false, so the caller is left to attach
        // the view.
        return  inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    /**
     * The protected constructor lets only subclasses create an instance, and index passes through
     * to ViewDataBinding.
     */
    protected CgLayoutBinding(Object _bindingComponent, View _root, int index) {
        super(_bindingComponent, _root,index);
    }
    public static CgLayoutBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
