/*
 * Holds the views of layout_lordanor_top_menu: two LinearLayouts and a HorizontalRecycleView.
 * LayoutLordanorTopAppBarBinding exposes it as its menuInclude field. The protected constructor
 * stores each view in a final field. The static bind and inflate methods look up or inflate the
 * layout through ViewDataBinding and cast the result to this type. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package lordanor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltatia.basewidgets.HorizontalRecycleView;
import com.caltatia.moduleplaymate.R;

/**
 * 开黑顶部菜单栏
 */
public abstract class LayoutLordanorTopMenuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final HorizontalRecycleView ryHotRoom;

    /**
     * Arguments are positional: llTop, rightLayout, then ryHotRoom. Both LinearLayout
     * slots share a type, so passing them swapped still compiles and silently exchanges left and
     * right.
     */
    protected LayoutLordanorTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, LinearLayout rightLayout, HorizontalRecycleView ryHotRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.rightLayout = rightLayout;
        this.ryHotRoom = ryHotRoom;
    }

    @Deprecated
    public static LayoutLordanorTopMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_lordanor_top_menu.
        return (LayoutLordanorTopMenuBinding) ViewDataBinding.bind(component, view, R.layout.layout_lordanor_top_menu);
    }

    /**
     * Forwards to the two-argument bind, passing the default component.
     */
    public static LayoutLordanorTopMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root.
     */
    @Deprecated
    @NonNull
    public static LayoutLordanorTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLordanorTopMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lordanor_top_menu, root, attachToRoot, component);
    }

    /**
     * Same as the component overload, using the default component.
     */
    @NonNull
    public static LayoutLordanorTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always passes a null parent and false, so the menu comes back detached.
     */
    @Deprecated
    @NonNull
    public static LayoutLordanorTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLordanorTopMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_lordanor_top_menu, null, false, component);
    }

    /**
     * Simplest form: no parent, the default component, and a detached result.
     */
    @NonNull
    public static LayoutLordanorTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
