/*
 * Declares the binding for a paging footer row that holds an action button and a loading progress
 * bar. Its static factories inflate or bind the footer layout, and the overloads without a
 * component fill in DataBindingUtil's default component before forwarding.
 * PagingFooterRetryBinding in this package extends it and supplies the two views from the bindings
 * array it maps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.businessbase.R;

public abstract class PagingFooterItemBinding extends ViewDataBinding {

    /**
     * Subclasses pass the button before the progress bar, and both final fields are set only here.
     */
    protected PagingFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , ProgressBar loadingBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
    }

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ProgressBar loadingBar;

    
    @NonNull
    public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.paging_footer_item, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    @Deprecated
    public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the footer's root layout parameters are
        // left unresolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.paging_footer_item, null, false, bindingComponent);
    }
    
    
@Deprecated
    public static PagingFooterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Creates the binding for an existing footer view by passing the footer layout id.
    return (PagingFooterItemBinding)bind(bindingComponent, view, R.layout.paging_footer_item);
}

    public static PagingFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
