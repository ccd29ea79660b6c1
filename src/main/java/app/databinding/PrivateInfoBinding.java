/*
 * Holds the single RecyclerView of the fragment_private_info layout and offers static ways to
 * obtain the binding. The public bind and inflate methods fetch DataBindingUtil's default
 * component and forward to deprecated component-taking methods. Those methods call
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltatia.businessbase.R;

public abstract class PrivateInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    /**
     * PrivateInfoBindingImpl passes the RecyclerView from slot 1 of its mapped array, where slot 0
     * is the root.
     */
    protected PrivateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    @Deprecated
    public static PrivateInfoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PrivateInfoBinding)bind(component, view, R.layout.fragment_private_info);
    }

    @Deprecated
    @NonNull
    public static PrivateInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return (PrivateInfoBinding)inflateInternal(inflater, R.layout.fragment_private_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PrivateInfoBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PrivateInfoBinding)inflateInternal(inflater, R.layout.fragment_private_info, null, false, component);
    }

    public static PrivateInfoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the root.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
