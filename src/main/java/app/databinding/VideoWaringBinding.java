/*
 * Declares the view references for the fragment_video_waring layout, two TextViews, and the static
 * methods that produce a binding for it. Each bind or inflate overload without a component
 * argument looks up the default component from DataBindingUtil. It then delegates to the
 * deprecated WithComponent method of matching shape, which calls into ViewDataBinding with the
 * fixed layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class VideoWaringBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    /**
     * Stores the two text views a subclass passes after mapping the layout.
     */
    protected VideoWaringBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Deprecated
    public static VideoWaringBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already built from fragment_video_waring rather than inflating one.
        return (VideoWaringBinding)bind(component, view, R.layout.fragment_video_waring);
    }

    @Deprecated
    @NonNull
    public static VideoWaringBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoWaringBinding)inflateInternal(inflater, R.layout.fragment_video_waring, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoWaringBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the inflated view stays detached.
        return (VideoWaringBinding)inflateInternal(inflater, R.layout.fragment_video_waring, null, false, component);
    }

    public static VideoWaringBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoWaringBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoWaringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
