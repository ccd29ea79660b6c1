/*
 * Wraps the fragment_expression layout and hands out its icon, label, tab bar, RecyclerView and
 * ViewPager as non-null final fields. Instances come from static factories that either bind to an
 * inflated view or inflate the layout themselves. The short public forms fill in DataBindingUtil's
 * default component and fall through to the deprecated forms, which call the ViewDataBinding base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltatia.businessbase.R;

public abstract class ExpressionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout tabBar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ViewPager pager;

    /**
     * Each argument is stored as passed, and the base constructor runs before any field
     * assignment, as Java requires.
     */
    protected ExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, LinearLayout tabBar, RecyclerView list, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.tabBar = tabBar;
        this.list = list;
        this.pager = pager;
    }
    @Deprecated
    public static ExpressionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ExpressionBinding)bind(component, view, R.layout.fragment_expression);
    }

    @Deprecated
    @NonNull
    public static ExpressionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExpressionBinding)inflateInternal(inflater, R.layout.fragment_expression, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ExpressionBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExpressionBinding)inflateInternal(inflater, R.layout.fragment_expression, null, false, component);
    }

    public static ExpressionBinding bind(@NonNull View view) {
        // Equivalent to bindWithComponent with the default component, so any component set through
        // DataBindingUtil applies to bindings made this way.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no layout parameters from a
        // container until it is added to one.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
