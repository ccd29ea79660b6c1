/*
 * Declares typed handles to the views of the user detail layout activity_user_detail_new, along
 * with static entry points that inflate that layout or attach to an existing copy of it. Each
 * overload that takes no component passes DataBindingUtil's default component to the deprecated
 * overload, which names R.layout.activity_user_detail_new. The constructor stores views that a
 * subclass has already looked up, so each field is set once. Three of the twelve fields hold their
 * own binding objects rather than views.
 */
package mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltatia.modulemine.R;

public abstract class UserDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * This field holds an object of its own binding type rather than a view, so the views inside
     * it are reached through that object. The same holds for infoInclude and statsInclude.
     */
    @NonNull
    public final HeaderUserDetailPageBinding headerInclude;
    @NonNull
    public final TitleBarBinding infoInclude;
    @NonNull
    public final UserDetailTabBinding statsInclude;
    /**
     * followLayout, fansLayout, likeLayout and postLayout share one type and differ only by
     * position in the constructor. Swapping two arguments would compile but attach the wrong
     * views.
     */
    @NonNull
    public final android.widget.LinearLayout followLayout;
    @NonNull
    public final android.widget.LinearLayout fansLayout;
    @NonNull
    public final android.widget.LinearLayout likeLayout;
    @NonNull
    public final android.widget.LinearLayout postLayout;
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.caltatia.basewidgets.CustomViewPager viewPager;

    protected UserDetailBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout container
        , HeaderUserDetailPageBinding headerInclude
        , TitleBarBinding infoInclude
        , UserDetailTabBinding statsInclude
        , android.widget.LinearLayout followLayout
        , android.widget.LinearLayout fansLayout
        , android.widget.LinearLayout likeLayout
        , android.widget.LinearLayout postLayout
        , android.widget.LinearLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.caltatia.basewidgets.CustomViewPager viewPager
    ) {
        // localFieldCount sizes the base class's set of observed local fields. A subclass with no
        // observable data would pass 0.
        super(bindingComponent, root, localFieldCount);
        // The assignments mirror the parameter order. A new field needs a parameter in the same
        // position and an assignment here.
        this.appBar = appBar;
        this.container = container;
        this.headerInclude = headerInclude;
        this.infoInclude = infoInclude;
        this.statsInclude = statsInclude;
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.likeLayout = likeLayout;
        this.postLayout = postLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static UserDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_user_detail_new under root, which is attached only if
        // attachToRoot is true. The cast inside relies on the binding registered for this layout
        // id being a UserDetailBinding.
        return ViewDataBinding.<UserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    @NonNull
    public static UserDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the returned view is unattached, and the layout attributes
        // on its root element take effect only after it is added to a parent.
        return ViewDataBinding.<UserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail_new, null, false, bindingComponent);
    }

    public static UserDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as Object instead of DataBindingComponent.
     * Use the overload that takes the default component instead.
     */
    @Deprecated
    public static UserDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an activity_user_detail_new hierarchy for the
        // lookup by layout id to produce a binding of this type.
        return (UserDetailBinding)bind(bindingComponent, view, R.layout.activity_user_detail_new);
    }
}
