/*
 * Holds direct references to the four views of the activity_friends_list layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.activity_friends_list. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract
 * and its constructor protected, so an instance always comes through a subclass, which supplies
 * the views in parameter order.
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

public abstract class FriendsListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * The views arrive already found in the layout and are only stored here; because the fields
     * are final, a binding never points at different views later.
     */
    protected FriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.RelativeLayout relativeLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.magicIndicator = magicIndicator;
        this.relativeLayout = relativeLayout;
        this.viewPager = viewPager;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; root is nullable, so a
     * caller may also inflate without any parent.
     */
    @NonNull
    public static FriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must place the returned root
     * view into a hierarchy itself.
     */
    @NonNull
    public static FriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FriendsListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FriendsListBinding>inflateInternal(inflater, R.layout.activity_friends_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FriendsListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FriendsListBinding>inflateInternal(inflater, R.layout.activity_friends_list, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere; the layout id tells ViewDataBinding which layout the view
     * is expected to come from, and the result is cast to this type.
     */
    @Deprecated
    public static FriendsListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (FriendsListBinding)bind(component, view, R.layout.activity_friends_list);
    }

    public static FriendsListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
