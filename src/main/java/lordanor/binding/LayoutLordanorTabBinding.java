/*
 * Holds the views of layout_lordanor_tab: a DslTabLayout, two LinearLayouts, a TextView, an
 * ImageView and a plain View. The protected constructor stores each argument in a final public
 * field. The static bind and inflate methods get a subclass instance through ViewDataBinding and
 * cast it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the version that takes one.
 */
package lordanor.binding;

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

import com.angcyo.tablayout.DslTabLayout;
import com.caltatia.moduleplaymate.R;

/**
 * 开黑顶部tab布局
 */
public abstract class LayoutLordanorTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout centerLayout;
    /**
     * Like centerLayout, this is a LinearLayout, so only the constructor argument order decides
     * which view lands in which field.
     */
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final DslTabLayout tabContainer;
    @NonNull
    public final TextView filterText;
    /**
     * tabBackground is typed as a plain View, so it must be cast before any widget-specific call is
     * made on it.
     */
    @NonNull
    public final View tabBackground;

    /**
     * Arguments are positional: arrowIcon, centerLayout, filterLayout, tabContainer, filterText,
     * tabBackground. Swapping the two LinearLayout arguments still compiles.
     */
    protected LayoutLordanorTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, LinearLayout centerLayout, LinearLayout filterLayout, DslTabLayout tabContainer, TextView filterText, View tabBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.centerLayout = centerLayout;
        this.filterLayout = filterLayout;
        this.tabContainer = tabContainer;
        this.filterText = filterText;
        this.tabBackground = tabBackground;
    }

    @Deprecated
    public static LayoutLordanorTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_lordanor_tab.
        return (LayoutLordanorTabBinding) ViewDataBinding.bind(component, view, R.layout.layout_lordanor_tab);
    }

    /**
     * Forwards to the component-taking overload with the default component, so the same layout
     * assumption applies here.
     */
    public static LayoutLordanorTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false returns an unattached view, which the caller must add to
     * a container.
     */
    @Deprecated
    @NonNull
    public static LayoutLordanorTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLordanorTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lordanor_tab, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLordanorTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root view comes back unattached.
     */
    @Deprecated
    @NonNull
    public static LayoutLordanorTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLordanorTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lordanor_tab, null, false, component);
    }

    @NonNull
    public static LayoutLordanorTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
