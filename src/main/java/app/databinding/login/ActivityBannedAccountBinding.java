/*
 * Gives typed access to R.layout.activity_banned_account without view fields, so callers reach its
 * views only through the root view that ViewDataBinding keeps. Each public bind or inflate call
 * fetches DataBindingUtil's default component and hands it to the matching @Deprecated variant.
 * That variant passes the layout id to ViewDataBinding's static bind or inflateInternal and
 * returns the result as this type.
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

public abstract class ActivityBannedAccountBinding extends ViewDataBinding {
    @Deprecated
    public static ActivityBannedAccountBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast takes whatever binding the library's static bind returns for this view and
        // layout id.
        return (ActivityBannedAccountBinding)bind(component, view, R.layout.activity_banned_account);
    }
    @Deprecated
    @NonNull
    public static ActivityBannedAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return  inflateInternal(inflater, R.layout.activity_banned_account, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBannedAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view unattached and without
        // parent layout params, so the caller must add it to a container.
        return  inflateInternal(inflater, R.layout.activity_banned_account, null, false, component);
    }

    /**
     * index goes unchanged to ViewDataBinding as its count of observed local fields.
     */
    protected ActivityBannedAccountBinding(Object _bindingComponent, View _root, int index) {
        super(_bindingComponent, _root,index);
    }
    public static ActivityBannedAccountBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBannedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBannedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
