/*
 * Binds the fragment_private_gift layout, exposing a CircleIndicator, a text view and a ViewPager
 * as final fields. The public bind and inflate calls supply DataBindingUtil's default component
 * and delegate to deprecated variants. Those variants hand this layout's id to ViewDataBinding's
 * bind or inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltatia.businessbase.R;
import com.caltatia.businessbase.widget.CircleIndicator;

public abstract class PrivateGiftBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ViewPager pager;

    /**
     * PrivateGiftBindingImpl passes these from indices 2, 3 and 1 of its mapped array, matching
     * the ids it registers for indicator, tv_data_empty and vp_main.
     */
    protected PrivateGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator indicator, TextView emptyText, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.emptyText = emptyText;
        this.pager = pager;
    }
    @Deprecated
    public static PrivateGiftBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PrivateGiftBinding)bind(component, view, R.layout.fragment_private_gift);
    }

    @Deprecated
    @NonNull
    public static PrivateGiftBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PrivateGiftBinding)inflateInternal(inflater, R.layout.fragment_private_gift, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PrivateGiftBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the view unattached and without parent
        // layout parameters.
        return (PrivateGiftBinding)inflateInternal(inflater, R.layout.fragment_private_gift, null, false, component);
    }

    public static PrivateGiftBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivateGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivateGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Use this form when the caller will add the returned root to a parent itself.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
