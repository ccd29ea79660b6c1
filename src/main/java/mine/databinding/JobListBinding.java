/*
 * Holds the two RecyclerViews of the activity_job_list layout, one for titles and one for
 * subtitles, and provides static factories that inflate that layout or wrap an already inflated
 * view. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated variants, which call ViewDataBinding with
 * R.layout.activity_job_list. The views are set once, through the protected constructor of a
 * subclass.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class JobListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryJobSubTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryJobTitle;
    /**
     * The subtitle list comes before the title list in the parameters, so a subclass must pass
     * them in that order.
     */
    protected JobListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ryJobSubTitle
        , androidx.recyclerview.widget.RecyclerView ryJobTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ryJobSubTitle = ryJobSubTitle;
        this.ryJobTitle = ryJobTitle;
    }
    /**
     * With attachToRoot true, the inflated layout joins root at once.
     */
    @NonNull
    public static JobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, leaving the caller to attach the returned view.
     */
    @NonNull
    public static JobListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JobListBinding>inflateInternal(inflater, R.layout.activity_job_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static JobListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<JobListBinding>inflateInternal(inflater, R.layout.activity_job_list, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind, which is given the activity_job_list layout id
     * together with the view.
     */
    @Deprecated
    public static JobListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (JobListBinding)bind(component, view, R.layout.activity_job_list);
    }

    public static JobListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
