/*
 * Gives typed access to the pager and the dot indicator of the fragment_big_emoji_item layout, so
 * callers use fields instead of looking up views by id. Every bind and inflate entry point ends in
 * the data binding base class with that one layout id. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one. A concrete
 * subclass fills both final fields from its mapped views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.CircleIndicator;

public abstract class BigEmojiItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes views the subclass has already located and cast; _localFieldCount is how many
     * observable fields the base class tracks, and the subclass shown passes 0.
     */
    protected BigEmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static BigEmojiItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // The result is only this type when the view is the root of an inflated
        // fragment_big_emoji_item layout.
        return (BigEmojiItemBinding) bind(component, view, R.layout.fragment_big_emoji_item);
    }

    @NonNull
    @Deprecated
    public static BigEmojiItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_big_emoji_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BigEmojiItemBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added anywhere, so
        // the caller must attach binding.getRoot() itself.
        return inflateInternal(inflater, R.layout.fragment_big_emoji_item, null, false, component);
    }

    /**
     * Convenience form for callers that have no binding component of their own.
     */
    public static BigEmojiItemBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigEmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
