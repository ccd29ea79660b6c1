/*
 * Holds the views of layout_lordanor_top_app_bar: an AppBarLayout, a Toolbar and two nested
 * bindings, LayoutLordanorTabBinding and LayoutLordanorTopMenuBinding. Callers reach the tab and
 * menu views through tabInclude and menuInclude. The protected constructor stores each argument.
 * The static bind and inflate methods get and cast an instance through ViewDataBinding, and the
 * shorter overloads fill in the default component.
 */
package lordanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.caltatia.moduleplaymate.R;

/**
 * 开黑顶部栏
 */
public abstract class LayoutLordanorTopAppBarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is a binding object, not a view. Its own fields, such as tabContainer and filterText,
     * hold the tab views.
     */
    @NonNull
    public final LayoutLordanorTabBinding tabInclude;
    /**
     * This is also a binding. The menu views are read as menuInclude.llTop,
     * menuInclude.rightLayout and menuInclude.ryHotRoom.
     */
    @NonNull
    public final LayoutLordanorTopMenuBinding menuInclude;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are positional: appBar, tabInclude, menuInclude, toolbar. Each has a different
     * type, so a misordered call fails to compile.
     */
    protected LayoutLordanorTopAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LayoutLordanorTabBinding tabInclude, LayoutLordanorTopMenuBinding menuInclude, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabInclude = tabInclude;
        this.menuInclude = menuInclude;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static LayoutLordanorTopAppBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_lordanor_top_app_bar.
        return (LayoutLordanorTopAppBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_lordanor_top_app_bar);
    }

    public static LayoutLordanorTopAppBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLordanorTopAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLordanorTopAppBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lordanor_top_app_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLordanorTopAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the app bar comes back unattached.
     */
    @Deprecated
    @NonNull
    public static LayoutLordanorTopAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLordanorTopAppBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lordanor_top_app_bar, null, false, component);
    }

    @NonNull
    public static LayoutLordanorTopAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
