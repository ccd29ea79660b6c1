/*
 * Holds final typed references to the five TextViews of activity_my_earnings, which a subclass
 * passes once through the protected constructor after locating them. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.activity_my_earnings, and each bind
 * overload resolves to the inherited bind with that id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

/** Base type for the activity_my_earnings layout (bound by ActivityMyWalletBindingImpl). */
public abstract class ActivityMyEarningsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDatingCheats;
    @NonNull
    public final android.widget.TextView earningsAvailable;
    @NonNull
    public final android.widget.TextView tvEarningsWithdraw;
    @NonNull
    public final android.widget.TextView earningsToday;
    @NonNull
    public final android.widget.TextView earningsYesterday;

    /**
     * All five parameters are TextViews, so the compiler cannot catch a reordered call; the
     * subclass must pass them in exactly this order, or each text lands in the wrong view.
     */
    protected ActivityMyEarningsBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.TextView tvDatingCheats,
        android.widget.TextView earningsAvailable,
        android.widget.TextView tvEarningsWithdraw,
        android.widget.TextView earningsToday,
        android.widget.TextView earningsYesterday) {
        super(bindingComponent, root, localFieldCount);
        this.tvDatingCheats = tvDatingCheats;
        this.earningsAvailable = earningsAvailable;
        this.tvEarningsWithdraw = tvEarningsWithdraw;
        this.earningsToday = earningsToday;
        this.earningsYesterday = earningsYesterday;
    }

    @NonNull
    public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyEarningsBinding>inflateInternal(inflater, R.layout.activity_my_earnings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyEarningsBinding>inflateInternal(inflater, R.layout.activity_my_earnings, null, false, component);
    }

    /**
     * Expects the root view of an inflated activity_my_earnings layout, since the result is cast
     * to this type.
     */
    public static ActivityMyEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyEarningsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyEarningsBinding) bind(component, view, R.layout.activity_my_earnings);
    }
}
