/*
 * Gives typed access to the four LinearLayout rows of the activity_help_and_feedback layout and
 * creates the binding either by inflating that layout or by wrapping an existing view. Both
 * inflate overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking variants, which call ViewDataBinding.inflateInternal with this layout id. bind
 * follows the same route through bindWithComponent. Instances can only be built through a
 * subclass, because the class is abstract and its constructor protected.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class HelpAndFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContactCustomerService;
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final LinearLayout llReportFailure;
    @NonNull
    public final LinearLayout llSubmitSuggestions;
    /**
     * Each row view is passed in already resolved; the constructor does no lookup of its own, it
     * only stores them in the final fields.
     */
    protected HelpAndFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContactCustomerService
        , LinearLayout llHelp
        , LinearLayout llReportFailure
        , LinearLayout llSubmitSuggestions
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContactCustomerService = llContactCustomerService;
        this.llHelp = llHelp;
        this.llReportFailure = llReportFailure;
        this.llSubmitSuggestions = llSubmitSuggestions;
    }
    /**
     * Passing attachToRoot true adds the inflated rows to root at once; with false, root may still
     * be given while the caller attaches the view later.
     */
    @NonNull
    public static HelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the returned root view is not yet part of any
     * hierarchy.
     */
    @NonNull
    public static HelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpAndFeedbackBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HelpAndFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_and_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HelpAndFeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HelpAndFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_and_feedback, null, false, component);
    }

    /**
     * Expects a view whose layout is activity_help_and_feedback; the layout id is handed to
     * ViewDataBinding.bind and its result is cast to this type.
     */
    @Deprecated
    public static HelpAndFeedbackBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (HelpAndFeedbackBinding)bind(component, view, R.layout.activity_help_and_feedback);
    }

    public static HelpAndFeedbackBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
