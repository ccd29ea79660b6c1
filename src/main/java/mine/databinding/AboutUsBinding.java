/*
 * Holds typed references to the views of the activity_about_us layout and offers static factories
 * that either inflate that layout or attach to an already inflated copy. A concrete subclass finds
 * the views and passes them to the protected constructor, which stores each in a final field, so
 * the fields are set once and never reassigned. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_about_us, and both bind overloads end in
 * the inherited bind with the same layout id; the overloads without a component argument supply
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

/** Base type for the activity_about_us layout (bound by VersionSettingsBindingImpl). */
public abstract class AboutUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final android.widget.LinearLayout llItemFour;
    @NonNull
    public final android.widget.LinearLayout llItemThree;
    @NonNull
    public final android.widget.LinearLayout llItemFive;
    @NonNull
    public final android.widget.LinearLayout llItemTwo;
    @NonNull
    public final android.widget.LinearLayout llItemOne;
    @NonNull
    public final android.widget.LinearLayout llItemSix;
    @NonNull
    public final android.widget.TextView tvFirstText;
    @NonNull
    public final android.widget.TextView tvSecondText;

    /**
     * The views must arrive in this exact order; the six LinearLayouts share one type, so a
     * swapped pair still compiles but binds the wrong rows.
     */
    protected AboutUsBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.ImageView ivNext,
        android.widget.LinearLayout llItemFour,
        android.widget.LinearLayout llItemThree,
        android.widget.LinearLayout llItemFive,
        android.widget.LinearLayout llItemTwo,
        android.widget.LinearLayout llItemOne,
        android.widget.LinearLayout llItemSix,
        android.widget.TextView tvFirstText,
        android.widget.TextView tvSecondText) {
        super(bindingComponent, root, localFieldCount);
        this.ivNext = ivNext;
        this.llItemFour = llItemFour;
        this.llItemThree = llItemThree;
        this.llItemFive = llItemFive;
        this.llItemTwo = llItemTwo;
        this.llItemOne = llItemOne;
        this.llItemSix = llItemSix;
        this.tvFirstText = tvFirstText;
        this.tvSecondText = tvSecondText;
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static AboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
