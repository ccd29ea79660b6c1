/*
 * Exposes the twelve views of the activity_recharge layout as final public fields: two check
 * boxes, two linear layouts, a recycler view, a status view, two relative layouts and four text
 * views. A concrete subclass locates them and passes them to the protected constructor, which
 * stores each in parameter order. The static inflate and bind methods are the entry points. Those
 * without a component argument supply DataBindingUtil's default and delegate to the deprecated
 * forms, which call inflateInternal or the inherited bind with this layout's resource id.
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

/** Base type for the activity_recharge layout (bound by ActivityRechargeBindingImpl). */
public abstract class RechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbFirst;
    @NonNull
    public final android.widget.CheckBox cbSecond;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Declared as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final android.view.View rechargeTitleStatus;
    @NonNull
    public final android.widget.RelativeLayout rlFirst;
    @NonNull
    public final android.widget.RelativeLayout rlSecond;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvThird;
    @NonNull
    public final android.widget.TextView tvTitleRight;

    /**
     * Argument order is the contract with subclasses. A subclass passing views in another order
     * would still compile as long as the types match, and would silently swap fields of the same
     * type.
     */
    protected RechargeBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.CheckBox cbFirst,
        android.widget.CheckBox cbSecond,
        android.widget.LinearLayout llTop,
        android.widget.LinearLayout llBottom,
        androidx.recyclerview.widget.RecyclerView rvList,
        android.view.View rechargeTitleStatus,
        android.widget.RelativeLayout rlFirst,
        android.widget.RelativeLayout rlSecond,
        android.widget.TextView tvFirst,
        android.widget.TextView tvSecond,
        android.widget.TextView tvThird,
        android.widget.TextView tvTitleRight) {
        super(bindingComponent, root, localFieldCount);
        this.cbFirst = cbFirst;
        this.cbSecond = cbSecond;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.rvList = rvList;
        this.rechargeTitleStatus = rechargeTitleStatus;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvTitleRight = tvTitleRight;
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.<RechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    public static RechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_recharge instead of inflating a new tree.
        return (RechargeBinding) bind(component, view, R.layout.activity_recharge);
    }
}
